/*
 * Checks that UserApi.afterLogin defers its callback until a login succeeds. While no one is
 * logged in, it opens LoginActivity and holds the callback. A failed login runs nothing. A
 * successful login finishes the login screen, stores the user's id and head, and runs the held
 * callback once. Once logged in, afterLogin runs a new callback at once, and logout ends the
 * session.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import java.util.concurrent.atomic.AtomicInteger;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.core.ioc.Ioc;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /**
     * Login is accepted only when both username and password equal the single user's. That user's
     * id 7 and head h.png are what the preferences must hold afterwards.
     */
    static final String DATA = """
            {"lists": {"/users": {"items": [{"user_id": 7, "username": "amy", "password": "pw", "head": "h.png"}]}},
             "matches": {"/mag/user/v1/user/login": {"list": "/users", "match": ["username", "password"], "fail": "用户名或密码错误"}}}
            """;

    private void submit(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.name)).setText(name);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        click(login, R.id.login);
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneLogsInAndRunsTheWaitingCallback() {
        serve(DATA);
        NearByActivity from = Robolectric.buildActivity(NearByActivity.class).setup().get();
        AtomicInteger ran = new AtomicInteger();
        // No one is logged in, so the callback is held and the login screen is started instead.
        UserApi.afterLogin(from, ran::incrementAndGet);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        // The login screen is launched from the exact intent that afterLogin produced.
        LoginActivity login = start(LoginActivity.class, opened);

        // A wrong password shows the failure toast, leaves the user logged out and does not run
        // the callback.
        submit(login, "amy", "nope");
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserApi.checkLogin());
        assertEquals(0, ran.get());

        submit(login, "amy", "pw");
        waitFor(login::isFinishing);
        // The held callback runs exactly once after the successful login.
        waitFor(() -> ran.get() == 1);
        assertTrue(UserApi.checkLogin());
        assertEquals(7, Ioc.get(UserPreference.class).getUserId());
        assertEquals("h.png", Ioc.get(UserPreference.class).getHead());
        // Now that a user is logged in, the callback runs during the call itself: the count goes
        // from 1 to 2 with no wait.
        UserApi.afterLogin(from, ran::incrementAndGet);
        assertEquals(2, ran.get());
        new UserApi(from).logout();
        assertFalse(UserApi.checkLogin());
    }
}
