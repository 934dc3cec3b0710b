/*
 * Tests the forum thread list screen for circle 1, forum 11. The first test checks the head (name
 * and counts), and that each row's view type follows the item's _type. It also checks applause,
 * opening a thread and joining. The second test checks that the head's order, hot and sort
 * controls reload the list, with order, is_hot, typeid and page in the request.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.Screens;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleFriend;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ForumStyleListTest extends Screens {

    /**
     * There are four items: forum_normal, forum_friend, forum_two (two entries shown in one row)
     * and one with no _type. The untyped item falls back to the normal style.
     */
    static final String DATA = """
            {"lists": {"/mag/circle/v1/forum/forumViewv2": {
               "forum": {"name": "本地论坛", "threadCount": "3", "fansCount": "10", "isJoin": false, "sorts": [{"id": "1", "name": "问答"}]},
               "items": [
                {"_type": "forum_normal", "id": "1", "title": "哪里的面好吃", "click": "5阅读", "userName": "小王", "lastpost": "刚刚", "link": "magapp://threadInfo?id=1"},
                {"_type": "forum_friend", "id": "2", "title": "周末的花", "userName": "小李", "applauds": 2, "link": "magapp://threadInfo?id=2", "pics": [{"tburl": "a.png"}]},
                {"_type": "forum_two", "items": [{"id": "3", "userName": "小张", "picsCount": 4, "applauds": 1}, {"id": "4", "userName": "小赵", "applauds": 0}]},
                {"id": "5", "title": "没有类型", "userName": "小周"}]}},
             "writes": {"/mag/circle/v1/Forum/contentAddApplaud": {"list": "/applauds", "op": "add"},
                        "/mag/circle/v1/show/circleAttention": {"list": "/joins", "op": "add"}}}""";

    @Test
    public void forumListShowsItsHeadAndEachRowInTheStyleItsTypeNames() {
        serve(DATA);
        ForumStyleListActivity a = start(ForumStyleListActivity.class, UrlSchemeProxy.forumThreadList(RuntimeEnvironment.getApplication()).circleId("1").fid("11"));
        // The screen's root view is the list itself, so rows are read straight from it.
        ListView list = (ListView) a.getRootView();
        // The friend row is fetched once and reused, so the applaud count is re-read from the same
        // view after the click.
        View friend = row(list, 1);
        assertEquals("11", server.last("/mag/circle/v1/forum/forumViewv2").params.get("fid"));
        assertEquals("本地论坛", text(a, R.id.navi_title));
        // The info line joins threadCount and fansCount with fixed labels.
        assertEquals("主题 3  关注 10", text(a, R.id.info));
        assertEquals(FroumDataViewStyleNormal.class, row(list, 0).getTag().getClass());
        // The click field joins userName and the item's click text.
        assertEquals("小王 5阅读", text(row(list, 0), R.id.click));
        assertEquals(FroumDataViewStyleFriend.class, friend.getTag().getClass());
        assertEquals("小李", text(friend, R.id.user_name));
        // A forum_two row uses the base FroumDataView. Its second entry fills user_name_two, and
        // picsCount 4 shows in pic_number with a suffix.
        assertEquals(FroumDataView.class, row(list, 2).getTag().getClass());
        assertEquals("小赵", text(row(list, 2), R.id.user_name_two));
        assertEquals("4图", text(row(list, 2), R.id.pic_number));
        assertEquals(FroumDataViewStyleNormal.class, row(list, 3).getTag().getClass());

        click(friend.findViewById(R.id.thumbs_up));
        // The friend item had 2 applauds, so a successful applaud write shows 3. tid is that
        // item's id.
        waitFor(() -> "3".equals(text(friend, R.id.pic_zan)));
        assertEquals("2", server.last("/mag/circle/v1/Forum/contentAddApplaud").params.get("tid"));
        // Row 0's link carries id=1, which arrives as the id extra of the opened
        // ThreadInfoActivity.
        click(row(list, 0));
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(ThreadInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("id"));
        click(a.findViewById(R.id.join));
        waitFor(() -> server.last("/mag/circle/v1/show/circleAttention") != null);
    }

    @Test
    public void headControlsReloadTheListWithTheirParameters() {
        serve(DATA);
        ForumStyleListActivity a = start(ForumStyleListActivity.class, UrlSchemeProxy.forumThreadList(RuntimeEnvironment.getApplication()).circleId("1").fid("11"));
        waitFor(() -> "本地论坛".equals(text(a, R.id.name)));
        // The order box switches the request to order 2 and relabels the order text.
        click(a.findViewById(R.id.order_box));
        waitFor(() -> "2".equals(server.last("/mag/circle/v1/forum/forumViewv2").params.get("order")));
        assertEquals("最新发布", text(a, R.id.order_text));
        click(a.findViewById(R.id.filter_hot));
        waitFor(() -> "1".equals(server.last("/mag/circle/v1/forum/forumViewv2").params.get("is_hot")));
        // The filter box shows the sort strip. Child 1 is the served sort with id 1, after one
        // leading child.
        click(a.findViewById(R.id.filter_box));
        assertEquals(View.VISIBLE, a.findViewById(R.id.type_scroll_view).getVisibility());
        ViewGroup sorts = a.findViewById(R.id.type_box);
        assertEquals("问答", ((TextView) sorts.getChildAt(1)).getText().toString());
        click(sorts.getChildAt(1));
        waitFor(() -> "1".equals(server.last("/mag/circle/v1/forum/forumViewv2").params.get("typeid")));
        // Picking a sort keeps the chosen order 2 and restarts from page 1.
        assertEquals("2", server.last("/mag/circle/v1/forum/forumViewv2").params.get("order"));
        assertEquals("1", server.last("/mag/circle/v1/forum/forumViewv2").params.get("page"));
    }
}
