/*
 * Tests the check-in screens against stub answers. The finish list shows who finished, with the
 * user's own line above the list. The rank list marks the top three with medals and switches
 * between overall and weekly through its tabs. A rank of 0 shows no rank, and a refused answer
 * leaves the header empty. The feed switches between newest and hot and opens share, details,
 * check-in and item screens. The task details screen loads its link in a WebView.
 */
package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.Screens;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ClockinTest extends Screens {

    /**
     * %d sets the user's rank. The first four items are type 1 and the fifth is type 2; after
     * switching to type 2 the test expects only that item to be listed.
     */
    static final String RANKS = """
            {"lists": {"/mag/circle/v1/PunchCard/habitAllRank": {"user_name": "我", "punch_card_num": "3", "gold_coins_num": "30金币", "rank_num": %d,
              "items": [{"type": 1, "ranking": 1, "user_name": "小王"}, {"type": 1, "ranking": 2, "user_name": "小李"},
                        {"type": 1, "ranking": 3, "user_name": "小张"}, {"type": 1, "ranking": 4, "user_name": "我"},
                        {"type": 2, "ranking": 1, "user_name": "小赵"}]}}}""";

    @Test
    public void finishListShowsTheUserAndWhoFinished() {
        serve("""
                {"lists": {"/mag/circle/v1/PunchCard/taskRank": {"user_name": "我", "last_punch_card_time": "今天 08:00", "punch_card_num": "3", "task_num": "10",
                  "items": [{"user_name": "小王", "last_punch_card_time": "今天 07:30", "punch_card_num": "10"}]}}}""");
        FinishListActivity a = start(FinishListActivity.class, UrlSchemeProxy.finisList(RuntimeEnvironment.getApplication()).circleId("1"));
        View first = row(a.findViewById(R.id.finish_listview), 0);
        assertEquals("1", server.last("/mag/circle/v1/PunchCard/taskRank").params.get("circle_id"));
        assertEquals("小王", text(first, R.id.user_name));
        // The row text joins last_punch_card_time and punch_card_num as a count of check-ins.
        assertEquals("今天 07:30  打卡10次", text(first, R.id.info));
        waitFor(() -> text(a.findViewById(R.id.name_box), R.id.user_name).equals("我"));
        // The user's line combines the time with punch_card_num 3 out of task_num 10.
        assertEquals("今天 08:00  打卡完成3/10", text(a, R.id.tv_content));
    }

    @Test
    public void rankListMarksTheTopThreeAndItsTabsSwitchBetweenOverallAndWeekly() {
        serve(RANKS.formatted(4));
        RankListActivtiy a = start(RankListActivtiy.class, UrlSchemeProxy.rankList(RuntimeEnvironment.getApplication()).circleId("1"));
        ListView list = a.findViewById(R.id.rank_listview);
        // Row 3 is the fourth ranking, the user's own entry.
        View fourth = row(list, 3);
        assertEquals("4", text(a, R.id.tv_rankNum));
        // The content line is built from punch_card_num 3 and gold_coins_num.
        assertEquals("打卡3次，获得30金币", text(a, R.id.tv_content));
        for (int i = 0; i < 3; i++) {
            // Rankings 1 to 3 show a medal in place of the number, while ranking 4 shows its
            // number.
            assertEquals(View.VISIBLE, row(list, i).findViewById(R.id.rank_medal).getVisibility());
            assertEquals(View.GONE, row(list, i).findViewById(R.id.rank_number).getVisibility());
        }
        assertEquals(View.GONE, fourth.findViewById(R.id.rank_medal).getVisibility());
        assertEquals("4", text(fourth, R.id.rank_number));

        clickTab(a.findViewById(R.id.tabs_box), 1);
        waitFor(() -> "2".equals(server.last("/mag/circle/v1/PunchCard/habitAllRank").params.get("type")));
        // Waits until exactly one item row is left beside the header and footer views.
        waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 1);
        assertEquals("小赵", text(row(list, 0), R.id.user_name));
        // The weekly tab hides the user's rank, and returning to overall shows it again.
        assertEquals(View.GONE, a.findViewById(R.id.tv_rankNum).getVisibility());
        clickTab(a.findViewById(R.id.tabs_box), 0);
        waitFor(() -> "1".equals(server.last("/mag/circle/v1/PunchCard/habitAllRank").params.get("type")));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_rankNum).getVisibility());
    }

    @Test
    public void aRankOfZeroShowsNoRankAndARefusedAnswerFillsNothing() {
        serve(RANKS.formatted(0));
        RankListActivtiy a = start(RankListActivtiy.class, UrlSchemeProxy.rankList(RuntimeEnvironment.getApplication()).circleId("1"));
        // rank_num 0 shows the no-rank text in place of a number.
        waitFor(() -> text(a, R.id.tv_rankNum).equals("暂无排名"));
        // Stops the first stub before serving an answer with success false and a message.
        server.stop();
        serve("{\"objects\": {\"/mag/circle/v1/PunchCard/habitAllRank\": {\"success\": false, \"msg\": \"请先登录\"}}}");
        RankListActivtiy refused = start(RankListActivtiy.class, UrlSchemeProxy.rankList(RuntimeEnvironment.getApplication()).circleId("1"));
        // Waits until the request has been made and the progress dialog has closed. After that,
        // both header texts must still be empty.
        waitFor(() -> server.last("/mag/circle/v1/PunchCard/habitAllRank") != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(refused, R.id.tv_content));
        assertEquals("", text(refused, R.id.tv_rankNum));
    }

    @Test
    public void checkInFeedShowsNewestOrHotAndOpensShareDetailsSearchAndTheCheckIn() {
        serve("""
                {"lists": {"/mag/circle/v1/PunchCard/contentNew": {"name": "早起打卡", "share": {"topicTitle": "早起打卡"},
                   "items": [{"id": "51", "user_name": "小王", "task_name": "早起", "content": "第10天", "applaud_count": 3}]},
                  "/mag/circle/v1/PunchCard/contentHot": {"items": [{"id": "52", "user_name": "小李", "content": "坚持", "applaud_count": 9}]}}}""");
        ClockinActivity a = start(ClockinActivity.class, UrlSchemeProxy.punchCardList(RuntimeEnvironment.getApplication()).circleId("1"));
        ListView list = a.findViewById(R.id.clock_listview);
        assertEquals("小王", text(row(list, 0), R.id.user_name));
        assertEquals("3赞", text(row(list, 0), R.id.applauds_count));
        assertEquals("早起打卡", text(a, R.id.navi_title));
        assertEquals("1", server.last("/mag/circle/v1/PunchCard/contentNew").params.get("circle_id"));
        click(a.findViewById(R.id.navi_action_second));
        assertEquals("早起打卡", shadowOf(a).getNextStartedActivity().getStringExtra("topicTitle"));
        click(a.findViewById(R.id.navi_action_third));
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(BusinessInfoActivity.class.getName(), info.getComponent().getClassName());
        // The feed opens business info with an empty fid, the mode that shows a show circle.
        assertEquals("", info.getStringExtra("fid"));
        click(a.findViewById(R.id.navi_action));
        // The check-in action passes the circle id under the key punchCardCircleId.
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("punchCardCircleId"));
        click(row(list, 0));
        // Tapping a row passes that item's id, 51.
        assertEquals("51", shadowOf(a).getNextStartedActivity().getStringExtra("id"));

        // Tab 1 loads contentHot, and its first row replaces the newest list's row.
        clickTab(a.findViewById(R.id.tabs_box), 1);
        waitFor(() -> server.last("/mag/circle/v1/PunchCard/contentHot") != null);
        waitFor(() -> "小李".equals(text(row(list, 0), R.id.user_name)));
    }

    @Test
    public void taskDetailsShowTheTaskPageUnderItsTitle() {
        TaskDetailsActivity a = start(TaskDetailsActivity.class, UrlSchemeProxy.taskDetail(RuntimeEnvironment.getApplication()).title("早起任务").link("/mag/task?id=1"));
        assertEquals("早起任务", text(a, R.id.navi_title));
        String url = shadowOf((WebView) a.getRootView()).getLastLoadedUrl();
        // The WebView loads the link appended to API.basePre; the message argument shows the URL
        // on failure.
        assertTrue(url, url.startsWith(API.basePre) && url.endsWith("/mag/task?id=1"));
    }
}
