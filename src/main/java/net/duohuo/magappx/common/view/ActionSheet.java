/*
 * Builds a bottom sheet whose content is a vertical LinearLayout. The constructor adds "取消" with
 * index 0 as the last child, and later views are inserted before it, so cancel stays last. Each
 * item dismisses the sheet when tapped. An item with an index above 0 also passes that index to
 * the listener.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * A sheet of choices at the bottom of the screen: optional header views, then the items, then
 * "取消". A tapped item is reported by its 1-based index and closes the sheet.
 */
public class ActionSheet extends PopupWindow {

    public interface OnActionClickListener<T> {
        void onAction(T item);
    }

    private final Context context;
    private final LinearLayout box;
    private OnActionClickListener<Integer> onActionClickListener;

    public ActionSheet(Context context) {
        super(new LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        box = (LinearLayout) getContentView();
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundResource(R.color.grey_bg);
        setFocusable(true);
        // With a background, a touch outside or the back key closes the sheet.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addItem("取消", 0);
    }

    public void addItemView(View view) {
        // Inserting at childCount - 1 places the view just above cancel. Header views therefore
        // come before the items only if they are added before setItems.
        box.addView(view, box.getChildCount() - 1);
    }

    public void setItems(String[] items) {
        for (int i = 0; i < items.length; i++) {
            // Items are numbered from 1 because index 0 is cancel, so items {"A", "B"} report 1
            // and 2.
            addItem(items[i], i + 1);
        }
    }

    private void addItem(String text, final int index) {
        TextView itemV = (TextView) LayoutInflater.from(context).inflate(R.layout.action_sheet_item, box, false);
        itemV.setText(text);
        itemV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Cancel has index 0 and the listener may be null; either case only dismisses.
                if (index > 0 && onActionClickListener != null) {
                    onActionClickListener.onAction(index);
                }
            }
        });
        // Cancel is added first, into an empty box, so it is appended. Every later item goes
        // before the last child, which is cancel.
        box.addView(itemV, index == 0 ? box.getChildCount() : box.getChildCount() - 1);
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
