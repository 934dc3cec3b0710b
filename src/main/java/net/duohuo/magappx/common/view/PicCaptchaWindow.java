/*
 * Full-width popup that asks the user to type the text shown in a picture captcha. The image is
 * loaded at construction and reloaded on each tap. The next button works only while the input is
 * non-empty. onNext posts the code; success hides the error view, shows a toast, fires
 * "pic_captcha_success" on the EventBus and dismisses, while a failed result shows the error view.
 * loadingIcon marks a request in flight and blocks a second submit until the reply or an error
 * arrives.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class PicCaptchaWindow extends PopupWindow {


    @BindView(R.id.edit)
    TextView editV;
    @BindView(R.id.next)
    TextView nextV;
    @BindView(R.id.piccode)
    FrescoImageView piccodeV;
    @BindView(R.id.error)
    View errorV;
    @BindView(R.id.loading)
    View loadingV;
    Activity mActivity;

    public PicCaptchaWindow(Activity activity){
        super(LayoutInflater.from(activity).inflate(R.layout.layout_pic_captcha , null), IUtil.getDisplayWidth(),ViewGroup.LayoutParams.MATCH_PARENT);
        this.mActivity = activity;
        ButterKnife.bind(this, getContentView());
        // Created after binding because loadingV is null before ButterKnife.bind.
        loadingIcon = new LoadingIcon(loadingV);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // The window resizes for the soft keyboard instead of being covered by it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Sets the starting button state: the input is empty, so next is not clickable and drawn
        // at alpha 0.8.
        onCaptchaChange();
        // The current time in the query makes each request address distinct, so a cached image is
        // not shown again; tapping the image does the same.
        FrescoResizeUtil.loadPic(piccodeV,"https://app.example/captcha?time="+System.currentTimeMillis());
    }

    public void show(){
        // Nothing is shown while the activity is finishing.
        if(!mActivity.isFinishing()) {
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            View v = getContentView().findViewById(R.id.layout);
            ObjectAnimator.ofFloat(v,"alpha",0,1).setDuration(200).start();
        }
    }

    LoadingIcon loadingIcon;

    @OnTextChanged(value = R.id.edit)
    public void onCaptchaChange(){
        // Runs on every text change: empty input gives an unclickable button at alpha 0.8, and any
        // text gives a clickable one at full alpha.
        nextV.setClickable(!TextUtils.isEmpty(editV.getText().toString()));
        ViewHelper.setAlpha(nextV, TextUtils.isEmpty(editV.getText().toString())?0.8f:1f);
    }

    @OnClick(R.id.piccode)
    public void onRefreshPic(){
        FrescoResizeUtil.loadPic(piccodeV,"https://app.example/captcha?time="+System.currentTimeMillis());
    }

    @OnClick(R.id.next)
    public void onNext(){
        // isLoading stays true from loading() until stopLoading(), so taps during a request are
        // ignored.
        if(loadingIcon.isLoading()){
            return;
        }
        // An empty input is refused with a short toast and sends nothing.
        if(TextUtils.isEmpty(editV.getText().toString())){
            Ioc.get(IDialog.class).showToastShort(mActivity,"请填写验证码");
            return;
        }
        loadingIcon.loading();
        Net net = Net.url("https://app.example/mag/user/v1/User/verifyPicSecurityCode");
        net.param("security_code",editV.getText().toString());
        // The platform progress display is turned off because loadingIcon already shows progress.
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Loading stops for both results and on error, so the user can submit again after
                // a failure.
                loadingIcon.stopLoading();
                if(result.success()) {
                    errorV.setVisibility(View.GONE);
                    Ioc.get(IDialog.class).showToastShort(mActivity, "验证成功");
                    // Any listener registered for this event name learns that the captcha passed;
                    // the window then closes.
                    Ioc.get(EventBus.class).fireEvent("pic_captcha_success");
                    PicCaptchaWindow.this.dismiss();
                }else{
                    errorV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
                // Base error handling runs first; the error view is left as it is, since no result
                // arrived.
                super.onError();
                loadingIcon.stopLoading();
            }
        });
    }

}
