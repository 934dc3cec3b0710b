/*
 * Drives the change-password screen, opened through the change_pwd route from SettingActivity,
 * against a stub server. The stub's "matches" entries list the accepted parameter values for each
 * endpoint along with a failure text. The first test covers the whole path: choosing a country,
 * passing the captcha popup, requesting the SMS code, and submitting the new password. The second
 * test covers the refusals made on the device, the server's refusal of a wrong code, and the phone
 * field's clear button. The helpers type into an activity or a popup by view id, and fill submits
 * the form.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.main.user.SettingActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordActivityTest extends AppTest {

    /**
     * The screen that launched the route. It is kept so the first test can check that it also
     * finishes once the password has changed.
     */
    private Activity setting;

    private Activity start() {
        // The captcha is accepted only as "1234". The password change is accepted only for phone
        // 13800000000 with code 123456, and anything else gets the listed failure text.
        serve("""
                {"objects": {"/mag/user/v1/User/changePswdPhoneCode": {}},
                 "matches": {"/mag/user/v1/User/verifyPicSecurityCode": {"items": [{"security_code": "1234"}], "match": ["security_code"], "fail": "验证码错误"},
                   "/mag/user/v1/user/changePassword": {"items": [{"phone": "13800000000", "code": "123456"}], "match": ["phone", "code"], "fail": "短信验证码错误"}}}
                """);
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        UrlSchemeProxy.change_pwd(setting).go();
        // Picks up the activity that the route asked setting to open.
        return next(setting, ChangePasswordActivity.class);
    }

    private static void type(Object screen, int id, String text) {
        // The root is the decor view for an Activity and the content view otherwise. Any other
        // object would fail the PopupWindow cast.
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : ((PopupWindow) screen).getContentView();
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Enters the SMS code, the password and its repeat, in that order, then presses submit.
     */
    private static void fill(Activity change, String code, String password, String again) {
        type(change, R.id.code, code);
        type(change, R.id.password, password);
        type(change, R.id.new_password, again);
        click(change, R.id.change_password);
    }

    @Test
    public void aWrongCaptchaIsRefusedTheRightOneSendsTheCodeAndThePasswordIsChanged() {
        Activity change = start();
        click(change, R.id.choice_country);
        // Item 1 of the country dialog is "中国香港", which later sends country_code "+852".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("中国香港", text(change, R.id.country));
        type(change, R.id.phone, "13800000000");
        click(change, R.id.code_get);
        // The captcha appears as a popup window, so it is looked up through the application shadow
        // rather than the activity.
        PopupWindow captcha = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View next = captcha.getContentView().findViewById(R.id.next);
        // A wrong captcha shows the error view, sends no SMS code request and leaves the popup
        // open.
        type(captcha, R.id.edit, "0000");
        next.performClick();
        waitFor(() -> captcha.getContentView().findViewById(R.id.error).getVisibility() == View.VISIBLE);
        assertNull(server.last("/mag/user/v1/User/changePswdPhoneCode"));
        assertTrue(captcha.isShowing());

        type(captcha, R.id.edit, "1234");
        // Runs any main-looper tasks left from the first attempt before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        next.performClick();
        // The tips text joins the country code, a space and the phone number: "+852" and
        // "13800000000".
        waitFor(() -> text(change, R.id.tips).equals("验证码已发送至 +852 13800000000"));
        assertFalse(captcha.isShowing());
        assertEquals("+852", server.last("/mag/user/v1/User/changePswdPhoneCode").params.get("country_code"));

        fill(change, "123456", "newpw", "newpw");
        // A successful change finishes this screen, shows the success toast and also finishes the
        // settings screen.
        waitFor(change::isFinishing);
        assertEquals("newpw", server.last("/mag/user/v1/user/changePassword").params.get("password"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void aMissingPhoneUnequalPasswordsAndAWrongCodeAreRefusedAndClearEmptiesAField() {
        Activity change = start();
        // With an empty phone field, the code button only shows a toast and never opens the
        // captcha popup.
        click(change, R.id.code_get);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        type(change, R.id.phone, "13800000000");
        // The clear button becomes visible once the phone field has text.
        assertEquals(View.VISIBLE, change.findViewById(R.id.phone_clear).getVisibility());
        // Passwords that differ are refused on the device, so no changePassword request is sent.
        fill(change, "123456", "newpw", "other");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/mag/user/v1/user/changePassword"));
        // Code 999999 matches no accepted item, so the server's failure text is shown as a toast
        // and the screen stays open.
        fill(change, "999999", "newpw", "newpw");
        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        // Clearing empties the phone field and hides the clear button again.
        click(change, R.id.phone_clear);
        assertEquals("", text(change, R.id.phone));
        assertEquals(View.GONE, change.findViewById(R.id.phone_clear).getVisibility());
    }
}
