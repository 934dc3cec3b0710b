/*
 * Drives the user home screen end to end: each test serves JSON answers keyed by request path,
 * opens the screen through the URL scheme, waits for the header and the feed to render, then
 * clicks and checks both the screen and the requests the server recorded. DATA leaves its matches
 * map open through %s, so a test can add per-path answers such as a failing follow. firstRow comes
 * from UserReplyActivityTest and unwraps the list's header adapter, while header reads adapter
 * position 0 directly.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.main.user.UserReplyActivityTest.firstRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class UserHomeActivityTest extends AppTest {

    static final String DATA = """
            {"objects": {"/mag/user/v1/user/userHome": {"data": {"name": "小王", "is_fans": false, "fans_count": 3, "follow_count": 5}},
               "/mag/user/v1/Merchant/businessHome": {"data": {"userId": "21", "name": "老街面馆"}},
               "/mag/user/v1/UserRelation/fansAdd": {}, "/mag/user/v1/UserRelation/removeRelation": {}},
             "lists": {"/mag/user/v1/User/userActivityPage": {"items": [{"user_id": 3, "content": "别人的"}, {"user_id": 2, "content": "发帖了"}]}},
             "matches": {%s}}
            """;

    /**
     * Opens the home from a fresh host; business "true" opens it as a merchant home, and next
     * returns the UserHomeActivity the host started.
     */
    private static Activity home(String userId, String business) {
        Activity host = host();
        UrlSchemeProxy.userHome(host).userId(userId).openBusinessHome(business).go();
        return next(host, UserHomeActivity.class);
    }

    /**
     * Reads a TextView inside the view at adapter position 0, the header, and returns null when
     * that view has no such id, which lets the merchant case prove the description line is absent.
     */
    private static String header(Activity home, int id) {
        ListView list = home.findViewById(R.id.listview);
        TextView view = list.getAdapter().getView(0, null, list).findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void aUsersHomeIsFollowedAndUnfollowedAndAMerchantsHomeShowsTheShop() {
        serve(DATA.formatted(""));
        login(7);
        Activity home = home("2", "false");
        // The description puts follow_count 5 before fans_count 3 from the userHome answer, so
        // swapped fields would read "关注 3    粉丝 5" and never end the wait.
        waitFor(() -> "关注 5    粉丝 3".equals(header(home, R.id.des)));
        assertEquals("小王", header(home, R.id.name));
        // The feed holds a user_id 3 item ahead of the user_id 2 one; the wait ends only once the
        // user_id 2 post is the first row.
        waitFor(() -> "发帖了".equals(firstRow(home.findViewById(R.id.listview), R.id.content)));

        click(home, R.id.attention);
        waitFor(() -> "已关注".equals(text(home, R.id.attention_text)));
        assertEquals("2", server.last("/mag/user/v1/UserRelation/fansAdd").params.get("user_id"));
        // After a follow succeeds, attention_img is hidden and the label changes.
        assertEquals(View.GONE, home.findViewById(R.id.attention_img).getVisibility());
        click(home, R.id.attention);
        // Unfollowing asks first; the removeRelation request is checked only after the dialog's
        // positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "关注".equals(text(home, R.id.attention_text)));
        assertEquals("2", server.last("/mag/user/v1/UserRelation/removeRelation").params.get("user_id"));

        Activity shop = home("21", "true");
        waitFor(() -> "老街面馆".equals(header(shop, R.id.store_name)));
        assertEquals("21", server.last("/mag/user/v1/Merchant/businessHome").params.get("user_id"));
        // The merchant header has no des view, so header returns null.
        assertNull(header(shop, R.id.des));
    }

    @Test
    public void aVisitorLogsInFirstARefusedFollowShowsWhyAndTheOwnHomeHasNoFollowBar() {
        serve(DATA.formatted("""
                "/mag/user/v1/UserRelation/fansAdd": {"items": [], "match": ["user_id"], "fail": "关注太频繁"}
                """));
        Activity home = home("2", "false");
        click(home, R.id.attention);
        // With nobody logged in, the follow click starts LoginActivity instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        login(7);
        // Once loginSuccess fires, the follow goes out; the matches entry makes fansAdd fail with
        // its message, which arrives as a toast and leaves the label at 关注.
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        waitFor(() -> "关注太频繁".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注", text(home, R.id.attention_text));
        click(home, R.id.chat_layout);
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("id"));

        // Home of user 7, the account logged in above, hides the whole follow-and-chat bar.
        assertEquals(View.GONE, home("7", "false").findViewById(R.id.attention_chat_layout).getVisibility());
    }
}
