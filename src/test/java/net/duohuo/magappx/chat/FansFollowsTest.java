/*
 * Checks the fans and follows lists opened through their routes. Rows and the counted title come
 * from the served lists. The user_id sent is the route's user_id or, without one, the logged-in
 * user's id. A row opens UserHomeActivity, and empty lists show the empty box.
 */
package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import org.junit.Test;

public class FansFollowsTest extends ChatTest {

    static final String DATA = """
            {"lists": {"/mag/user/v1/UserNotify/myFansList": {"fans_count": 2, "items": [{"id": "2", "name": "小明"}, {"id": "3", "name": "小红"}]},
                       "/mag/user/v1/UserNotify/MyFollowsList": {"follow_count": 1, "items": [{"id": "4", "name": "小刚"}]}}}
            """;

    private static ListView list(Activity a, int count) {
        ListView list = a.findViewById(R.id.fans_listView);
        // Footer rows are counted by the adapter, so they are subtracted. For example, 2 fans plus
        // one footer gives 3 - 1 = 2.
        waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == count);
        return list;
    }

    @Test
    public void fansAndFollowsShowTheirRowsAndCountsAndARowOpensTheUsersHome() {
        serve(DATA);
        FansActivity fans = start(FansActivity.class, UrlSchemeProxy.fanslist(app()).user_id(9));
        ListView list = list(fans, 2);
        // The count in the title comes from fans_count, 2.
        assertEquals("粉丝(2)", title(fans));
        assertEquals("9", server.last("/mag/user/v1/UserNotify/myFansList").params.get("user_id"));
        assertEquals("小红", text(row(list, 1), R.id.friend_fans_name));
        click(row(list, 1));
        Intent home = next(fans);
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("3", home.getStringExtra("userId"));

        // The follows route is given no user_id, so the request must carry the logged-in id, 7.
        login(7);
        FollowsActivity follows = start(FollowsActivity.class, UrlSchemeProxy.followlist(app()));
        list = list(follows, 1);
        assertEquals("关注(1)", title(follows));
        assertEquals("7", server.last("/mag/user/v1/UserNotify/MyFollowsList").params.get("user_id"));
        assertEquals("小刚", text(row(list, 0), R.id.friend_fans_name));
    }

    @Test
    public void emptyListsShowTheEmptyBox() {
        serve("""
                {"lists": {"/mag/user/v1/UserNotify/myFansList": {"fans_count": 0, "items": []},
                           "/mag/user/v1/UserNotify/MyFollowsList": {"items": []}}}
                """);
        FansActivity fans = start(FansActivity.class, UrlSchemeProxy.fanslist(app()));
        // The request and the title are both waited for before the exact title is checked.
        waitFor(() -> server.last("/mag/user/v1/UserNotify/myFansList") != null && title(fans).startsWith("粉丝"));
        assertEquals("粉丝(0)", title(fans));
        assertEquals(View.VISIBLE, fans.findViewById(R.id.listview_empty).getVisibility());
        // When empty, the list view itself is hidden as well as the empty box shown.
        assertEquals(View.GONE, fans.findViewById(R.id.fans_listView).getVisibility());
        assertEquals("积极发布内容，更容易获得粉丝哦", text(fans.findViewById(R.id.listview_empty), R.id.list_empty_text));

        FollowsActivity follows = start(FollowsActivity.class, UrlSchemeProxy.followlist(app()));
        waitFor(() -> title(follows).startsWith("关注"));
        assertEquals("关注", title(follows));
        assertEquals(View.VISIBLE, follows.findViewById(R.id.listview_empty).getVisibility());
        // This looks the text up in the whole activity, while the fans check looks only inside the
        // empty box.
        assertEquals("暂无内容", text(follows, R.id.list_empty_text));
        assertNotNull(((ImageView) follows.findViewById(R.id.list_empty_image)).getDrawable());
    }
}
