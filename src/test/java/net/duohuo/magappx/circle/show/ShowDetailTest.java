/*
 * Tests the screen for a single show post against a fake server answering by request path. It
 * checks the post text, comment paging past the first 20, following the author, opening on the
 * comments, and sending comments that the server either takes or refuses. The two `open` helpers
 * fill the shared `DATA` template, start the screen and wait until it has rendered. The `comment`
 * helper records the intent the screen fires in `asked`, so a test can hand the comment screen's
 * result back to that screen.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.Screens;
import net.duohuo.magappx.common.activity.CommentActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShowDetailTest extends Screens {

    /**
     * Template with two `%s` slots: the first takes the comma-joined comment items, the second a
     * whole top-level entry such as `ADD` or `REFUSE`. `comment_total_count` is 25, so the header
     * should read "评论 25" however many items are served.
     */
    static final String DATA = """
            {"objects": {"/mag/circle/v1/Show/showViewv2": {"data": {"id": 5, "content": "今天天气好", "comment_total_count": 25,
                "user": {"user_id": 2, "name": "小明"}}},
               "/mag/user/v1/UserRelation/fansAdd": {}},
             "lists": {"/mag/circle/v1/Show/showCommentv2": {"items": [%s]}},
             %s}
            """;
    static final String COMMENT = "/mag/circle/v1/show/contentAddComment";
    /**
     * With this entry a post to the comment path is set to add to the comment list, so a sent
     * comment can show up on reload.
     */
    static final String ADD = """
            "writes": {"/mag/circle/v1/show/contentAddComment": {"list": "/mag/circle/v1/Show/showCommentv2", "op": "add"}}""";
    /**
     * With this entry a comment post is answered with the fail text "内容太短", so the client must
     * show that text and keep the comment screen open.
     */
    static final String REFUSE = """
            "matches": {"/mag/circle/v1/show/contentAddComment": {"items": [], "match": ["content"], "fail": "内容太短"}}""";

    private ShowDetailActivity open(int comments, String commentAnswer) {
        return open(comments, commentAnswer, UrlSchemeProxy.showView(app()).id(5));
    }

    /**
     * Builds `comments` items numbered from 0, each tied to content 5, and serves them with
     * `commentAnswer`. It returns only once the author name shows and the first page is in the
     * adapter.
     */
    private ShowDetailActivity open(int comments, String commentAnswer, UrlSchemeProxy.ShowView route) {
        serve(DATA.formatted(IntStream.range(0, comments)
                .mapToObj(i -> "{\"content_id\": 5, \"user_name\": \"u\", \"content\": \"评论" + i + "\"}")
                .collect(Collectors.joining(",")), commentAnswer));
        ShowDetailActivity detail = start(ShowDetailActivity.class, intent(route));
        // The first page holds at most 20 rows. With 25 comments the wait is for 20, and with 2
        // comments it is for 2.
        waitFor(() -> texts(detail).contains("小明") && detail.adapter.getCount() == Math.min(comments, 20));
        return detail;
    }

    @Test
    public void contentDetailShowsTheContentLoadsAllCommentsAndFollowsTheAuthor() {
        login(1);
        ShowDetailActivity detail = open(25, ADD);
        assertTrue(texts(detail).containsAll(List.of("今天天气好", "评论 25", "关注", "评论0")));
        // The all-comments row is looked up from the root view because it is not a direct child
        // the activity can find by id.
        View all = detail.lookAllCommentDataView.getRootView().findViewById(R.id.allCommentLayout);
        assertEquals(View.VISIBLE, all.getVisibility());
        // Selects a position past the last row so the list is scrolled to its end before the tap.
        detail.listview.setSelection(detail.adapter.getCount() + 1);
        click(all);
        // Tapping the row loads the remaining 5, giving 25 rows, through a request for page 2. The
        // row then hides.
        waitFor(() -> detail.adapter.getCount() == 25);
        assertEquals("2", server.last("/mag/circle/v1/Show/showCommentv2").params.get("page"));
        assertEquals(View.GONE, all.getVisibility());

        click(detail.findViewById(R.id.attention));
        waitFor(() -> texts(detail).contains("已关注"));
        // The follow request must carry the author's `user_id` from `DATA`, which is 2.
        assertEquals("2", server.last("/mag/user/v1/UserRelation/fansAdd").params.get("user_id"));
    }

    @Test
    public void openedForItsCommentsTheScreenShowsThemAtTheTop() {
        // Opening with `jumpToComment` scrolls so position 1, the row after the post itself, is
        // the first one visible.
        ShowDetailActivity detail = open(25, ADD, UrlSchemeProxy.showView(app()).id(5).jumpToComment("true"));
        assertEquals(1, detail.listview.getFirstVisiblePosition());
    }

    /**
     * The intent the detail screen started for the comment screen, kept so `receiveResult` can be
     * matched to the request that started it.
     */
    private Intent asked;

    /** Opens the comment screen from the bottom bar and sends the text. */
    private CommentActivity comment(ShowDetailActivity detail, String text) {
        // The comment button is the first child of the parent of `comment_view` in the bottom bar.
        click(((ViewGroup) detail.findViewById(R.id.comment_view).getParent()).getChildAt(0));
        asked = shadowOf(detail).getNextStartedActivity();
        CommentActivity comment = start(CommentActivity.class, asked);
        ((EditText) comment.getRootView()).setText(text);
        // The navigation bar's action text acts as the send button.
        click(comment.findViewById(R.id.navi_action_text));
        return comment;
    }

    @Test
    public void aCommentIsSentUnderItsKeyAndTheCommentsReload() {
        ShowDetailActivity detail = open(2, ADD);
        CommentActivity comment = comment(detail, "说得好");
        waitFor(comment::isFinishing);
        // A comment the server accepts ends the comment screen with `RESULT_OK`.
        assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());
        assertEquals("说得好", server.last(COMMENT).params.get("content"));
        assertEquals("5", server.last(COMMENT).params.get("content_id"));
        // Robolectric does not pass results between activities by itself, so the result is
        // delivered to the detail screen by hand. That triggers the reload from 2 rows to 3.
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, null);
        waitFor(() -> detail.adapter.getCount() == 3);
        waitFor(() -> texts(detail).contains("说得好"));
    }

    @Test
    public void aRefusedCommentShowsTheServersMessageAndStaysOpen() {
        ShowDetailActivity detail = open(2, REFUSE);
        CommentActivity comment = comment(detail, "好");
        waitFor(() -> "内容太短".equals(ShadowToast.getTextOfLatestToast()));
        // A refused comment leaves the screen open so the text can be edited and sent again.
        assertFalse(comment.isFinishing());
    }
}
