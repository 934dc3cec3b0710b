/*
 * Tests the topic's activity ranking. The list is requested with topic_id 9 and shows the
 * initiator, rank numbers and a badge on the top three only. Following a row's user while logged
 * out opens the login screen; after logging in, fansAdd is sent for that user with no second tap.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.Screens;
import net.duohuo.magappx.main.login.LoginActivity;
import org.junit.Test;

public class AnimateListTest extends Screens {

    /**
     * Login matches username and password against the /users list, so only "amy"/"pw" succeeds.
     * fansAdd answers with an empty object.
     */
    static final String DATA = """
            {"lists": {"/mag/circle/v1/Show/pageTopicUserList": {"initiator": {"user_id": 9, "name": "发起人"}, "items": [
                {"user_id": 2, "name": "一号", "applaud_count": 12, "reply_count": 3}, {"user_id": 3, "name": "二号"},
                {"user_id": 4, "name": "三号"}, {"user_id": 5, "name": "四号"}]},
              "/users": {"items": [{"user_id": 1, "username": "amy", "password": "pw"}]}},
             "matches": {"/mag/user/v1/user/login": {"list": "/users", "match": ["username", "password"]}},
             "objects": {"/mag/user/v1/UserRelation/fansAdd": {}}}
            """;

    @Test
    public void activeUsersShowTheTopThreeMarkedAndFollowAfterLogin() {
        serve(DATA);
        AnimateListActivity active = start(AnimateListActivity.class, intent(UrlSchemeProxy.animateList(app()).topicId(9)));
        waitFor(() -> texts(active).contains("四号"));
        assertEquals("9", server.last("/mag/circle/v1/Show/pageTopicUserList").params.get("topic_id"));
        assertTrue(texts(active).containsAll(List.of("话题活跃榜", "发起人", "1", "一号", "收到12个赞 · 3条回复", "4")));
        ListView list = active.findViewById(R.id.listview);
        // List child 0 is the head, so ranks 1 to 4 sit at children 1 to 4, and only the first
        // three show head_tag.
        for (int rank = 1; rank <= 4; rank++) {
            assertEquals(rank <= 3, list.getChildAt(rank).findViewById(R.id.head_tag).isShown());
        }

        // Child 2 is rank 2, the item with user_id 3, which fansAdd must carry.
        View second = list.getChildAt(2);
        click(second.findViewById(R.id.attention));
        Intent opened = shadowOf(active).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        LoginActivity login = start(LoginActivity.class, opened);
        ((EditText) login.findViewById(R.id.name)).setText("amy");
        ((EditText) login.findViewById(R.id.password)).setText("pw");
        click(login.findViewById(R.id.login));
        // The follow completes after login without another tap on the row, and the row then shows
        // the followed label.
        waitFor(() -> texts(second).contains("已关注"));
        assertEquals("3", server.last("/mag/user/v1/UserRelation/fansAdd").params.get("user_id"));
    }
}
