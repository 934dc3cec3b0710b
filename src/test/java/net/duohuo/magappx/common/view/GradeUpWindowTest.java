/*
 * Tests the level-up popup. A "grade_up" text in a server answer shows a popup over the screen
 * with that text. Closing the popup sends a user-group request carrying a theme color. A later
 * answer with "grade_up" but `success` false must not open a new popup.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupWindow;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class GradeUpWindowTest extends AppTest {

    @Test
    public void aLevelUpTextShowsThePopupOverTheScreenAndClosingItSendsTheRequest() {
        // The friends index answer carries "恭喜升到Lv2". The save-like answer carries another level
        // text with `success` false, used at the end.
        serve("""
                {"objects": {"/mag/addon/v1/Friend/index": {"grade_up": "恭喜升到Lv2", "data": {"is_perfect": false}},
                   "/mag/addon/v1/Friend/saveLike": {"success": false, "grade_up": "恭喜升到Lv3"},
                   "/mag/user/v1/user/aboutusergroup": {}}}
                """);
        MakeFriendsActivity activity = Robolectric.buildActivity(MakeFriendsActivity.class).setup().get();
        // The popup shows once the index answer arrives, so the test waits for Robolectric to
        // record one.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("恭喜升到Lv2", text(popup.getContentView(), R.id.des));
        // The user-group request is not sent while the popup is open, only after it is closed.
        assertNull(server.last("/mag/user/v1/user/aboutusergroup"));
        popup.getContentView().findViewById(R.id.close).performClick();
        assertFalse(popup.isShowing());
        waitFor(() -> server.last("/mag/user/v1/user/aboutusergroup") != null);
        // The closing request carries the theme color "2A9BF0".
        assertEquals("2A9BF0", server.last("/mag/user/v1/user/aboutusergroup").params.get("themecolor"));

        // A one-element array lets the anonymous task set a flag the test can read.
        boolean[] answered = {false};
        Net.url(API.MakeFriends.makeFriendsSaveLike).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                answered[0] = true;
            }
        });
        waitFor(() -> answered[0]);
        // Runs any work posted after the answer, so a popup it might open would be recorded before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The latest popup is still the first one, so no popup was shown for the failed answer.
        assertEquals(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
