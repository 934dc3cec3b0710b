/*
 * Changes the password using an SMS code. Tapping code_get with a phone number entered shows a
 * PicCaptchaWindow. The code is requested from the server only when the pic_captcha_success event
 * arrives, so sendCode runs from the listener registered in onCreate and removed in onDestroy. The
 * request carries the phone number and the region text currently shown, which choiceCountry sets
 * from two arrays paired by index. onChangePassword checks the fields and that the two passwords
 * match before posting; on success it fires change_pwd and finishes.
 */
package net.duohuo.magappx.main.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.PicCaptchaWindow;

/**
 * Changes the password with an SMS code: the picture captcha comes first, then the code is sent
 * to the phone (with the chosen region code); the new password is typed twice. Success fires
 * change_pwd and closes.
 */
@SchemeName("change_pwd")
public class ChangePasswordActivity extends MagBaseActivity {

    /**
     * COUNTRIES and REGIONS pair by index: choosing entry i shows COUNTRIES[i] and sends
     * REGIONS[i] as country_code.
     */
    static final String[] COUNTRIES = {"中国", "中国香港", "中国澳门", "中国台湾"};
    static final String[] REGIONS = {"+86", "+852", "+853", "+886"};

    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.phone_clear)
    ImageView phoneClearV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.code_clear)
    ImageView codeClearV;
    @BindView(R.id.code_get)
    TextView codeGetV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_clear)
    ImageView passwordClearV;
    @BindView(R.id.change_password_icon)
    ImageView changePasswordIcon;
    @BindView(R.id.change_password_text)
    TextView changePasswordText;
    @BindView(R.id.change_password)
    RelativeLayout changePasswordV;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.new_password_clear)
    ImageView newPasswordClear;
    @BindView(R.id.password_box)
    LinearLayout passwordBox;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.tips)
    TextView tipsV;
    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        setTitle("修改密码");
        // The listener is keyed by this class's simple name, so onDestroy can remove exactly this
        // registration.
        bus.registerListener(API.Event.pic_captcha_success, getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                sendCode();
                return super.doInUI(event);
            }
        });
    }

    /**
     * Each clear button shows while its field holds text.
     */
    @OnTextChanged({R.id.phone, R.id.code, R.id.password, R.id.new_password})
    public void onTextChanged() {
        // The two arrays pair each field with its clear button by index. Since one handler serves
        // all four fields, every button is re-evaluated on any change.
        EditText[] fields = {phoneV, codeV, passwordV, newPassword};
        ImageView[] clears = {phoneClearV, codeClearV, passwordClearV, newPasswordClear};
        for (int i = 0; i < fields.length; i++) {
            clears[i].setVisibility(fields[i].length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.phone_clear, R.id.code_clear, R.id.password_clear, R.id.new_password_clear})
    public void onClear(View v) {
        // Any view other than the first three clear buttons falls through to newPassword.
        EditText field = v == phoneClearV ? phoneV : v == codeClearV ? codeV : v == passwordClearV ? passwordV : newPassword;
        field.setText("");
    }

    @OnClick(R.id.code_get)
    public void codeGet() {
        // The captcha is never shown while the phone field is empty, so no code request starts for
        // an empty number.
        if (TextUtils.isEmpty(phoneV.getText())) {
            showToast("请输入手机号");
            return;
        }
        new PicCaptchaWindow(this).show();
    }

    private void sendCode() {
        // Both values are read when the captcha event arrives, not when code_get was tapped.
        Net.url(API.User.changePasswordPhoneCode).param("phone", phoneV.getText().toString())
                .param("country_code", regionV.getText().toString()).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The tip shows where the code went, for example "+852 12345678".
                    tipsV.setText("验证码已发送至 " + regionV.getText() + " " + phoneV.getText());
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    @OnClick(R.id.change_password)
    public void onChangePassword(View v) {
        // Empty phone, code or password stops here. The repeat field is covered by the equality
        // check below, which also fails when the repeat is empty but the password is not.
        if (TextUtils.isEmpty(phoneV.getText()) || TextUtils.isEmpty(codeV.getText()) || TextUtils.isEmpty(passwordV.getText())) {
            showToast("请填写手机号、验证码和新密码");
            return;
        }
        if (!passwordV.getText().toString().equals(newPassword.getText().toString())) {
            showToast("两次输入的密码不一致");
            return;
        }
        // Only passwordV is sent; newPassword is used only for the match check above.
        Net.url(API.User.changePassword).param("phone", phoneV.getText().toString())
                .param("country_code", regionV.getText().toString())
                .param("code", codeV.getText().toString())
                .param("password", passwordV.getText().toString()).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                showToast("密码修改成功");
                // Screens listening for change_pwd hear of the change; finish then closes this
                // one.
                bus.fireEvent(API.Event.change_pwd);
                finish();
            }
        });
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry() {
        // Each label joins the two arrays at the same index; for example, index 1 gives "中国香港
        // +852".
        String[] items = new String[COUNTRIES.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = COUNTRIES[i] + " " + REGIONS[i];
        }
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes items, which has the same order as both arrays.
                countryV.setText(COUNTRIES[which]);
                regionV.setText(REGIONS[which]);
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once unregistered, a later captcha success no longer calls sendCode on this destroyed
        // screen.
        bus.unregisterListener(API.Event.pic_captcha_success, getClass().getSimpleName());
    }
}
