/*
 * Checks the replies list opened from the personal centre. Its two tabs ask userReplyList for type
 * 1 and type 2 and show the matching reply first, and a row click opens that reply's link. The
 * firstRow helpers here are also used by UserHomeActivityTest.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;

public class UserReplyActivityTest extends AppTest {

    /**
     * The list's first row, null while the list is empty.
     */
    static android.view.View firstRow(ListView list) {
        // The adapter must be a HeaderViewListAdapter or the cast throws; unwrapping skips the
        // header views, so position 0 is the first data row.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        return rows.getCount() == 0 ? null : rows.getView(0, null, list);
    }

    static String firstRow(ListView list, int id) {
        // Builds the row view twice, once for the null check and once to read it; a row without
        // that id would throw rather than return null.
        return firstRow(list) == null ? null : ((TextView) firstRow(list).findViewById(id)).getText().toString();
    }

    @Test
    public void theTwoTabsListTheRepliesOfType1And2() {
        serve("""
                {"lists": {"/mag/user/v1/User/userReplyList": {"items": [
                  {"type": 1, "content": "同意楼主", "title": "周末去哪儿玩", "link": "https://a.example/t/1"},
                  {"type": 2, "content": "拍得真好", "title": "江边的晚霞"}]}}}
                """);
        login(7);
        // The centre is built directly instead of through the URL scheme, and next then finds the
        // replies screen its reply row started.
        Activity centre = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(centre, R.id.reply_layout);
        Activity replies = next(centre, UserReplyActivity.class);
        ListView list = replies.findViewById(R.id.listview);
        waitFor(() -> "同意楼主".equals(firstRow(list, R.id.content)));
        // The first tab asks for type 1 without any click.
        assertEquals("1", server.last("/mag/user/v1/User/userReplyList").params.get("type"));
        assertEquals("周末去哪儿玩", firstRow(list, R.id.title));

        click(replies, R.id.show_layout);
        waitFor(() -> "拍得真好".equals(firstRow(list, R.id.content)));
        assertEquals("2", server.last("/mag/user/v1/User/userReplyList").params.get("type"));
        click(replies, R.id.forum_layout);
        waitFor(() -> "同意楼主".equals(firstRow(list, R.id.content)));
        // a click on a row outside the window would block butterknife's later clicks
        shadowOf(Looper.getMainLooper()).idle();
        // Clicks the child attached to the list, not a view built by firstRow, so the row's own
        // listener runs and starts the reply's link.
        list.getChildAt(0).findViewById(R.id.itemlayout).performClick();
        assertEquals("https://a.example/t/1", shadowOf(replies).getNextStartedActivity().getDataString());
    }
}
