/*
 * Checks the personal centre for a visitor and for a logged-in user. A visitor gets a login
 * prompt, hidden boxes, and no myCenter request; a logged-in user gets a centre filled from
 * myCenter, with each row starting its own target. The second test also traces reloads: a
 * cancelled profile edit fetches nothing new, an OK result fetches myCenter a second time, and the
 * loginOut event finishes the screen.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.LoginActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class UserInfoActivityTest extends AppTest {

    static final String DATA = """
            {"objects": {"/mag/user/v1/user/myCenter": {"data": {"name": "amy", "score": "120", "groupName": "新手", "sign": ""}}}}
            """;

    /**
     * Opens the centre through the URL scheme from a fresh host and returns the activity that host
     * started.
     */
    private UserInfoActivity start() {
        Activity host = host();
        UrlSchemeProxy.userInfo(host).go();
        return next(host, UserInfoActivity.class);
    }

    @Test
    public void aVisitorIsAskedToLogInAndAUserSeesHisCentre() {
        serve(DATA);
        UserInfoActivity visitor = start();
        assertEquals("点击登录", text(visitor, R.id.user_name));
        assertEquals(View.GONE, visitor.findViewById(R.id.box1).getVisibility());
        assertEquals(View.GONE, visitor.findViewById(R.id.draftnum).getVisibility());
        click(visitor, R.id.reply_layout);
        assertEquals(LoginActivity.class.getName(), shadowOf(visitor).getNextStartedActivity().getComponent().getClassName());
        // A visitor's centre never asks the server for myCenter, even after a row click.
        assertNull(server.last("/mag/user/v1/user/myCenter"));

        login(7);
        UserInfoActivity centre = start();
        waitFor(() -> "amy".equals(text(centre, R.id.user_name)));
        // An empty sign is shown as the placeholder text rather than as an empty line.
        assertEquals("暂无签名", text(centre, R.id.signature));
        // score, groupName and name map to coin_number, level_name and user_name.
        assertEquals("120", text(centre, R.id.coin_number));
        assertEquals("新手", text(centre, R.id.level_name));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.box1).getVisibility());
    }

    @Test
    public void eachRowOpensItsPageAnEditedProfileReloadsAndLogoutCloses() {
        serve(DATA);
        login(7);
        UserInfoActivity centre = start();
        click(centre, R.id.cardpackage);
        assertEquals(CardPackageActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        click(centre, R.id.mag_wallet);
        // The wallet row starts a URL; doubled slashes in its path are collapsed before comparing.
        assertEquals("/mag/user/v1/user/wallet", shadowOf(centre).getNextStartedActivity().getData().getPath().replace("//", "/"));
        click(centre, R.id.userlayout);
        IntentForResult edit = shadowOf(centre).getNextStartedActivityForResult();
        assertEquals(UserDetailActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The editor is started for a result under code_start_userinfo, which is how the centre
        // knows an edit came back.
        assertEquals(IntentUtils.code_start_userinfo, edit.requestCode);
        // A cancelled edit still leads to a popup window once things settle, but the count below
        // stays at one myCenter request.
        shadowOf(centre).receiveResult(edit.intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("myCenter")).count());
        shadowOf(centre).receiveResult(edit.intent, Activity.RESULT_OK, null);
        // Only the OK result reloads the centre, taking the myCenter count from 1 to 2.
        waitFor(() -> server.requests().stream().filter(r -> r.path.endsWith("myCenter")).count() == 2);
        Ioc.get(EventBus.class).fireEvent("loginOut");
        waitFor(centre::isFinishing);
    }
}
