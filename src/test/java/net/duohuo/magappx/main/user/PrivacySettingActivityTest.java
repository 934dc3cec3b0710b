/*
 * Tests the privacy settings screen, opened from SettingActivity. The myInfo reply seeds chat
 * apply on, home_visible 0 and activity_role 0. Each choice sends its own request and moves the
 * visible mark. A choice the stub refuses is undone, and its failure text is shown as a toast. The
 * blacklist opens a list dialog whose rows lead to a user's home, or shows a toast when the list
 * is empty. The DATA template lets each test supply its own blacklist entries and refusal rules.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ToggleButton;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PrivacySettingActivityTest extends AppTest {

    /**
     * The first %s is placed inside the blacks items array and the second inside matches. Passing
     * "" gives an empty blacklist or no match rules.
     */
    static final String DATA = """
            {"objects": {"/mag/user/v1/user/myInfo": {"data": {"apply_chat": true, "home_visible": 0, "activity_role": 0}},
               "/mag/user/v1/user/privacyChatSetting": {}, "/mag/user/v1/user/homePageSetting": {}, "/mag/user/v1/User/activityRoleSetting": {}},
             "lists": {"/mag/user/v1/User/blacks": {"items": [%s]}},
             "matches": {%s}}
            """;

    /**
     * Opened from the settings screen, as the app does, once the saved choices show.
     */
    private Activity start(String blacks, String matches) {
        serve(DATA.formatted(blacks, matches));
        login(7);
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.privacy_settinglayout);
        Activity privacy = next(setting, PrivacySettingActivity.class);
        // all_see_icon becomes visible only once home_visible 0 from myInfo has been applied, so
        // this waits for the saved choices to load.
        waitFor(() -> marked(privacy, R.id.all_see_icon));
        return privacy;
    }

    /**
     * A choice counts as selected when its icon is visible.
     */
    private static boolean marked(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachChoiceIsSentAndMarkedAndTheBlacklistOpensAHome() {
        Activity privacy = start("{\"user_id\": 3, \"name\": \"广告号\"}", "");
        assertTrue(((ToggleButton) privacy.findViewById(R.id.chat_apply)).isChecked());
        assertTrue(marked(privacy, R.id.allIcon));
        // Turning chat apply off sends status "0".
        click(privacy, R.id.chat_apply);
        waitFor(() -> server.last("/mag/user/v1/user/privacyChatSetting") != null);
        assertEquals("0", server.last("/mag/user/v1/user/privacyChatSetting").params.get("status"));
        // Choosing fans_see sends home page type "1" and moves the mark away from all_see.
        // Choosing month sends activity role type "2".
        click(privacy, R.id.fans_see_layout);
        waitFor(() -> marked(privacy, R.id.fans_see_icon));
        assertFalse(marked(privacy, R.id.all_see_icon));
        assertEquals("1", server.last("/mag/user/v1/user/homePageSetting").params.get("type"));
        click(privacy, R.id.monthLayout);
        waitFor(() -> marked(privacy, R.id.monthIcon));
        assertFalse(marked(privacy, R.id.allIcon));
        assertEquals("2", server.last("/mag/user/v1/User/activityRoleSetting").params.get("type"));

        click(privacy, R.id.blacklist_layout);
        // ProgressDialog is an AlertDialog, so the wait skips a loading dialog and stops only at
        // the blacklist's list dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        // Row 0 is the user with id 3, and tapping it opens UserHomeActivity with userId "3".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent home = shadowOf(privacy).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("3", home.getStringExtra("userId"));
    }

    @Test
    public void aRefusedChoiceIsUndoneWithTheReasonAndAnEmptyBlacklistSaysSo() {
        // Both rule sets have empty items, so no request can match and both endpoints always fail
        // with their texts.
        Activity privacy = start("", """
                "/mag/user/v1/user/privacyChatSetting": {"items": [], "match": ["status"], "fail": "设置失败"},
                "/mag/user/v1/user/homePageSetting": {"items": [], "match": ["type"], "fail": "不能设置"}
                """);
        click(privacy, R.id.chat_apply);
        waitFor(() -> "设置失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the toggle goes back to checked.
        assertTrue(((ToggleButton) privacy.findViewById(R.id.chat_apply)).isChecked());
        click(privacy, R.id.self_see_layout);
        waitFor(() -> "不能设置".equals(ShadowToast.getTextOfLatestToast()));
        // self_see sends type "4", but after the refusal the mark stays on all_see.
        assertEquals("4", server.last("/mag/user/v1/user/homePageSetting").params.get("type"));
        assertTrue(marked(privacy, R.id.all_see_icon));
        assertFalse(marked(privacy, R.id.self_see_icon));
        // An empty blacks list gives a toast instead of a dialog.
        click(privacy, R.id.blacklist_layout);
        waitFor(() -> "黑名单为空".equals(ShadowToast.getTextOfLatestToast()));
    }
}
