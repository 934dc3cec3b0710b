package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * A one-time guide over the whole window: a dark cover with a ring around each point to look at
 * and the pictures added to it. A tap anywhere closes it.
 */
public class TipTopPopWin extends PopupWindow {

    /**
     * Where an anchor view sits in the window, and its size.
     */
    public static class Point {
        public int x;
        public int y;
        public int w;
        public int h;

        public Point(View anchor) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            x = location[0];
            y = location[1];
            w = anchor.getWidth();
            h = anchor.getHeight();
        }
    }

    private final RelativeLayout layout;

    public TipTopPopWin(Activity activity) {
        super(new RelativeLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout = (RelativeLayout) getContentView();
        layout.setBackgroundColor(activity.getResources().getColor(R.color.user_cover));
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * A white ring centred on the point, as wide as its larger side.
     */
    public void addViewCirclePoint(Point point) {
        int d = Math.max(point.w, point.h);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(IUtil.dip2px(layout.getContext(), 2), Color.WHITE);
        View ringV = new View(layout.getContext());
        ringV.setBackgroundDrawable(ring);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(d, d);
        params.leftMargin = point.x + point.w / 2 - d / 2;
        params.topMargin = point.y + point.h / 2 - d / 2;
        layout.addView(ringV, params);
    }

    public void addView(View view, RelativeLayout.LayoutParams params) {
        layout.addView(view, params);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }
}
