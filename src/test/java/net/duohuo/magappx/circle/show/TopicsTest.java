/*
 * Tests the topic screens: the circle's full topic list, a user's joined topics, the empty state,
 * and the topic search reached from the long-content post screen. The search can return a found
 * topic, clear back to all topics, or offer to create a new one. The `search` helper stores the
 * intent it fired in `asked` so a result can be handed back to the screen that asked.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.Screens;
import org.junit.Test;

public class TopicsTest extends Screens {

    /**
     * Three lists keyed by path: a circle's topics with a total of 2, a user's topics with a total
     * of 1, and search results naming "#猫咪#". Only "#晒猫#" has a link, and it carries `topicId` 9.
     */
    static final String DATA = """
            {"lists": {
              "/mag/circle/v1/show/topicPage": {"topic_count": 2, "items": [
                {"name": "#晒猫#", "des": "12人参与", "link": "magapp://animateList?topicId=9"}, {"name": "#晒狗#"}]},
              "/mag/user/v1/user/userShowTopic": {"showTopicNumber": 1, "items": [{"user_id": 7, "name": "#跑步#"}]},
              "/mag/circle/v1/Show/topicSearch": {"is_exist": false, "items": [{"keyword": "猫", "name": "#猫咪#"}]}}}
            """;

    @Test
    public void topicListsShowTheirCountsAndRowsAndAnEmptyListShowsTheEmptyBox() {
        serve(DATA);
        // With `isAllTopic` set for circle 3, the title should read "全部话题" and the total "共2个话题".
        ShowAllTopicActivity circle = start(ShowAllTopicActivity.class,
                intent(UrlSchemeProxy.topiclist(app()).circleId(3).isAllTopic("true")));
        waitFor(() -> texts(circle).contains("#晒狗#"));
        assertTrue(texts(circle).containsAll(List.of("全部话题", "共2个话题", "#晒猫#", "12人参与")));
        assertFalse(circle.findViewById(R.id.listview_empty).isShown());
        ListView list = circle.findViewById(R.id.listview);
        // Child 1, not 0, is the "#晒猫#" row. Tapping it opens the animate list with `topicId` "9"
        // taken from that row's link.
        click(list.getChildAt(1));
        Intent opened = shadowOf(circle).getNextStartedActivity();
        assertEquals(AnimateListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("9", opened.getStringExtra("topicId"));

        ShowAllTopicsActivity mine = start(ShowAllTopicsActivity.class,
                intent(UrlSchemeProxy.showAllTopics(app()).userId(7).isMyTopic("true")));
        waitFor(() -> texts(mine).contains("#跑步#"));
        assertTrue(texts(mine).containsAll(List.of("参与的话题", "共参与了1个话题")));

        login(8);
        ShowAllTopicActivity none = start(ShowAllTopicActivity.class, intent(UrlSchemeProxy.topiclist(app())));
        // With user 8 logged in and no circle given, the screen asks for that user's topics. This
        // is the second such request in this test, and it carries `user_id` "8".
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("/mag/user/v1/user/userShowTopic")).count() == 2);
        assertEquals("8", server.last("/mag/user/v1/user/userShowTopic").params.get("user_id"));
        waitFor(() -> none.findViewById(R.id.listview_empty).isShown());
        // The expected empty text ends with a space.
        assertEquals("暂无加入的话题 ", ((TextView) none.findViewById(R.id.list_empty_text)).getText().toString());
    }

    /**
     * The intent that started the search screen, kept so its result can be delivered to the
     * calling screen.
     */
    private Intent asked;

    /** Opens the topic search from the long-content post screen and types the text. */
    private Activity search(Activity caller, String text) {
        click(caller.findViewById(R.id.topic));
        asked = shadowOf(caller).getNextStartedActivity();
        SearchTopicActivity search = start(SearchTopicActivity.class, asked);
        // The hot-topic heading shows once the initial list is loaded, before any text is typed.
        waitFor(() -> texts(search).contains("圈子热门话题"));
        ((EditText) search.findViewById(R.id.content)).setText(text);
        // Typing is done once the search list shows the text wrapped in "#" marks.
        waitFor(() -> texts(search).contains("#" + text + "#"));
        return search;
    }

    @Test
    public void aTopicSearchReturnsAFoundTopicClearsBackToAllTopicsAndOffersToCreateOne() {
        serve(DATA);
        // The circle id given to the post screen must reach the search request as `circle_id` "3".
        Activity caller = start(LongContentPostAcitivity.class, new Intent().putExtra("circleId", "3"));

        Activity search = search(caller, "猫");
        assertTrue(texts(search).containsAll(List.of("相关话题", "点击创建新话题", "#猫咪#")));
        assertEquals("3", server.last("/mag/circle/v1/Show/topicSearch").params.get("circle_id"));
        ListView list = search.findViewById(R.id.listview);
        // Child 1 is the found topic "#猫咪#". Tapping it finishes the search screen.
        click(list.getChildAt(1));
        assertTrue(search.isFinishing());
        // The search result is passed back by hand, after which the post screen's topic field
        // reads "#猫咪#".
        shadowOf(caller).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("#猫咪#", ((TextView) caller.findViewById(R.id.topic)).getText().toString());

        Activity create = search(caller, "熊");
        assertFalse(texts(create).contains("#猫咪#"));
        // Clearing the search brings back the circle's topics, such as "#晒狗#", and drops the
        // create row for "#熊#".
        click(create.findViewById(R.id.search_clear));
        waitFor(() -> texts(create).contains("#晒狗#"));
        assertFalse(texts(create).contains("#熊#"));
        ((EditText) create.findViewById(R.id.content)).setText("熊");
        waitFor(() -> texts(create).contains("#熊#"));
        // Tapping the create row answers `RESULT_OK` with the typed text wrapped as "#熊#" in the
        // `name` extra.
        click(create.findViewById(R.id.item_view));
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertEquals("#熊#", shadowOf(create).getResultIntent().getStringExtra("name"));

        // Started with no extras, the search screen still shows the clear button once text is
        // typed.
        SearchTopicActivity noCircle = start(SearchTopicActivity.class, new Intent());
        ((EditText) noCircle.findViewById(R.id.content)).setText("熊");
        assertEquals(View.VISIBLE, noCircle.findViewById(R.id.search_clear).getVisibility());
    }
}
