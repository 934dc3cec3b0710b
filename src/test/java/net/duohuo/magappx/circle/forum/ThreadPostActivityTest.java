/*
 * Tests thread posting for circle 3, forum 4. A picked sort hands its extras to the post screen. A
 * thread is posted with a sort, an @-mention of a followed user and a picture that must finish
 * uploading first. An empty title or body is refused, and leaving is confirmed by a dialog. A kept
 * draft is counted in the user centre, listed per user, reopened, updated, and removed once
 * posted.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.PostTest;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ThreadPostActivityTest extends PostTest {

    /**
     * forumViewv2 gives two sorts, ids 5 and 6. Uploads match only p.jpg, which gets aid 21. The
     * follows list returns two users, and threadAdd answers with a message.
     */
    static final String DATA = """
            {"objects": {"/mag/circle/v1/forum/forumViewv2": {"circle": {"sorts": {"types": [{"id": 5, "name": "求助"}, {"id": 6, "name": "闲聊"}]}}},
                         "/mag/user/v1/user/myCenter": {"data": {"name": "amy"}}},
             "matches": {"/core/attachment/attachment/uploadOssPic": {"items": [{"file": "p.jpg", "aid": "21"}], "match": ["file"]}},
             "lists": {"/mag/user/v1/UserNotify/MyFollowsList": {"items": [{"id": "8", "name": "小红"}, {"id": "9", "name": "小明"}]}},
             "writes": {"/mag/circle/v1/Forum/threadAdd": {"list": "/threads", "op": "add", "answer": {"msg": "发帖成功"}}}}
            """;

    private static ThreadPostActivity start() {
        ThreadPostActivity post = start(ThreadPostActivity.class, UrlSchemeProxy.threadPost(app()).circleId(3).fid(4));
        // start returns only once the classify row is visible, so tests never tap it before it can
        // open the sort box.
        waitFor(() -> post.classifyV.getVisibility() == View.VISIBLE);
        return post;
    }

    private static String sortName(ThreadPostActivity post) {
        return ((TextView) post.findViewById(R.id.classify_name)).getText().toString();
    }

    @Test
    public void aPickedSortOpensThePostScreenWithItsExtras() {
        serve(DATA);
        // draftid is added on top of the sort scheme intent and must be passed on to the post
        // screen unchanged.
        Intent intent = intent(UrlSchemeProxy.threadSort(app()).circleId(3).fid(4)).putExtra("draftid", 9L);
        ThreadSortActivity sorts = start(ThreadSortActivity.class, intent);
        waitFor(() -> rows(sorts.listView) == 2);
        clickRow(sorts.listView, 1);
        assertTrue(sorts.isFinishing());
        Intent opened = shadowOf(sorts).getNextStartedActivity();
        assertEquals(9L, opened.getLongExtra("draftid", 0));
        // The other extras are strings: sort id 6, its name, circleId 3, fid 4 and jumpTo "false".
        // They are joined into one string so a single assertion compares them all.
        assertEquals("6 闲聊 3 4 false", String.join(" ", opened.getStringExtra("sortId"), opened.getStringExtra("name"),
                opened.getStringExtra("circleId"), opened.getStringExtra("fid"), opened.getStringExtra("jumpTo")));

        ThreadPostActivity post = start(ThreadPostActivity.class, opened);
        assertEquals("闲聊", sortName(post));
        // Once both sorts load, the picked one (index 1) is white and the other grey.
        waitFor(() -> post.sortBox.getChildCount() == 2);
        assertEquals(post.white, ((TextView) post.sortBox.getChildAt(1)).getCurrentTextColor());
        assertEquals(post.grey_dark, ((TextView) post.sortBox.getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void aThreadIsPostedWithItsSortAUserNamedAndAPictureOnceUploaded() throws Exception {
        serve(DATA);
        // Logging in as user 7 is why the follows request carries user_id 7.
        login(7);
        ThreadPostActivity post = start();
        assertEquals("选择分类", sortName(post));
        click(post.classifyV);
        // Child 0 is sort 5. Picking it sets the label and hides the box.
        click(post.sortBox.getChildAt(0));
        assertEquals("求助", sortName(post));
        assertEquals(View.GONE, post.sortBox.getVisibility());
        post.titleV.setText("求推荐");

        click(post.findViewById(R.id.at));
        AtFansActivity fans = start(AtFansActivity.class, shadowOf(post).peekNextStartedActivity());
        ListView list = fans.findViewById(R.id.fans_listView);
        waitFor(() -> rows(list) == 2);
        assertEquals("7", server.last("/mag/user/v1/UserNotify/MyFollowsList").params.get("user_id"));
        // Picking row 1 inserts "@小明 " ahead of the text typed afterwards, as the posted content
        // shows.
        clickRow(list, 1);
        answer(post, fans);
        post.richContentBox.getEditText().append("哪家好吃");

        click(post.findViewById(R.id.addContent));
        answer(post, album("p.jpg"));
        View publish = post.findViewById(R.id.navi_action_text);
        // The first tap comes while p.jpg is still uploading, so it is refused with the uploading
        // toast.
        publish.performClick();
        assertEquals("图片上传中…请稍后", toast());
        waitFor(post.richContentBox::isUploaded);
        click(publish);
        waitFor(() -> server.last("/mag/circle/v1/Forum/threadAdd") != null);
        // content is a JSON array of blocks: the text with the mention, then a pic block holding
        // aid 21. sort_id 5 comes from the sort picked above.
        assertEquals(Map.of("circle_id", "3", "fid", "4", "sort_id", "5", "title", "求推荐",
                        "content", "[{\"type\":\"text\",\"content\":\"@小明 哪家好吃\"},{\"type\":\"pic\",\"aid\":\"21\"}]"),
                server.last("/mag/circle/v1/Forum/threadAdd").params);
        waitFor(post::isFinishing);
        assertEquals("发帖成功", toast());
    }

    @Test
    public void aThreadWithoutTitleOrBodyIsRefusedAndLeavingIsConfirmed() {
        serve(DATA);
        ThreadPostActivity post = start();
        View publish = post.findViewById(R.id.navi_action_text);
        click(publish);
        assertEquals("请输入标题", toast());
        post.titleV.setText("标题");
        click(publish);
        assertEquals("请输入内容", toast());
        assertNull(server.last("/mag/circle/v1/Forum/threadAdd"));

        // Back on an edited screen does not finish at once; only the dialog's positive button
        // closes it.
        post.onBackPressed();
        assertFalse(post.isFinishing());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(post.isFinishing());
    }

    /** Leaves the post screen with back and answers the draft question. */
    private static void leave(ThreadPostActivity post, int button) {
        post.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
        assertTrue(post.isFinishing());
    }

    @Test
    public void aKeptDraftIsCountedListedOpenedUpdatedAndGoneOncePosted() {
        serve(DATA);
        login(7);
        ThreadPostActivity post = start();
        click(post.classifyV);
        click(post.sortBox.getChildAt(1));
        post.titleV.setText("求推荐");
        post.richContentBox.getEditText().setText("附近有什么好吃的");
        // The positive answer keeps this draft. The negative answer below drops the second one, so
        // the centre counts 1.
        leave(post, DialogInterface.BUTTON_POSITIVE);
        ThreadPostActivity dropped = start();
        dropped.titleV.setText("不要了");
        leave(dropped, DialogInterface.BUTTON_NEGATIVE);

        // a user who has seen the centre's one-time guide, which would pop up after this test
        CacheUtils.putBoolean(app(), "userInfoActivity_tip", true);
        UserInfoActivity centre = start(UserInfoActivity.class, UrlSchemeProxy.userInfo(app()));
        // Only the kept draft is counted; the dropped one left nothing.
        assertEquals("1", text(centre, R.id.draftnum));
        click(centre, R.id.draftlayout);
        DraftBoxActivity box = next(centre, DraftBoxActivity.class);
        ListView list = box.findViewById(R.id.listview);
        assertEquals("求推荐", text(list.getChildAt(0), android.R.id.text1));
        clickRow(list, 0);
        ThreadPostActivity again = next(box, ThreadPostActivity.class);
        // Reopening the draft restores its sort, title and body.
        assertEquals("闲聊", sortName(again));
        assertEquals("求推荐", again.titleV.getText().toString());
        assertEquals("附近有什么好吃的", again.richContentBox.getEditText().getText().toString());
        again.titleV.setText("求推荐美食");
        // Saving the reopened draft again updates it rather than adding one: the box later holds
        // one row with the new title.
        leave(again, DialogInterface.BUTTON_POSITIVE);

        // Under user 8 the box shows its empty view, so drafts belong to the user who saved them.
        login(8);
        assertEquals(View.VISIBLE, start(DraftBoxActivity.class, new Intent()).findViewById(R.id.listview_empty).getVisibility());
        login(7);
        box = start(DraftBoxActivity.class, new Intent());
        list = box.findViewById(R.id.listview);
        assertEquals(1, rows(list));
        assertEquals("求推荐美食", text(list.getChildAt(0), android.R.id.text1));
        clickRow(list, 0);
        ThreadPostActivity posting = next(box, ThreadPostActivity.class);
        // Posting from the draft needs no further input and sends its sort 6. Afterwards the box
        // is empty and the centre hides the draft count.
        click(posting.findViewById(R.id.navi_action_text));
        waitFor(posting::isFinishing);
        assertEquals("6", server.last("/mag/circle/v1/Forum/threadAdd").params.get("sort_id"));
        assertEquals(0, rows(start(DraftBoxActivity.class, new Intent()).findViewById(R.id.listview)));
        assertEquals(View.GONE, start(UserInfoActivity.class, UrlSchemeProxy.userInfo(app())).findViewById(R.id.draftnum).getVisibility());
    }
}
