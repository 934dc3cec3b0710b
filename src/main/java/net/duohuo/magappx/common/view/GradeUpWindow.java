/*
 * Full-width popup that shows a given text, fades its content in, and closes from a close button
 * or after opening a link page. Each call to dismiss, from either button or from anywhere else,
 * first closes the window and then sends a GET to the same link address and ignores the reply. The
 * Activity is kept to open the link and to read the string resource that completes the address.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

public class GradeUpWindow extends PopupWindow {

    Activity mActivity;

    public GradeUpWindow(Activity activity, String des) {
        // Width comes from the display width, and height fills the parent.
        super(LayoutInflater.from(activity).inflate(R.layout.layout_grade_up, null), IUtil.getDisplayWidth(),ViewGroup.LayoutParams.MATCH_PARENT);
        this.mActivity = activity;
        ButterKnife.bind(this, getContentView());
        // Focus lets the window take key input; a non-null background is what lets outside touches
        // and back close a PopupWindow on older platform versions.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        TextView desV = (TextView) getContentView().findViewById(R.id.des);
        desV.setText(des);
    }

    public void show(Activity ac){
        // Anchors to the activity's decor view at the bottom, then fades the inner layout from
        // alpha 0 to 1 over 200 ms.
        showAtLocation(ac.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View v = getContentView().findViewById(R.id.layout);
        ObjectAnimator.ofFloat(v,"alpha",0,1).setDuration(200).start();
    }

    @OnClick(R.id.close)
    public void onClickLayout() {
        dismiss();
    }

    @OnClick(R.id.gradedes)
    public void toGradeDes() {
        // The address is the API path joined with a string resource; dismiss then closes the
        // window and sends the follow-up request.
        UrlScheme.toUrl(mActivity, API.User.aboutusergroup + mActivity.getResources().getString(R.string.link));
        dismiss();
    }

    @Override
    public void dismiss() {
        // The window is closed first, so the request runs after the popup is gone, and the empty
        // handler drops the result.
        super.dismiss();
        Net net = Net.url(API.User.aboutusergroup + mActivity.getResources().getString(R.string.link));
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {

            }
        });
    }

}
