/*
 * Drives the friend-application screen opened from the chatApply route against served JSON. The
 * tests check that the list loads, and that agreeing sends applyAgree and reloads the list. They
 * check that a refused agree changes nothing, and that deleting the last row shows the empty box.
 * A row click opens the applicant's UserHomeActivity, which must still hold for first-page rows
 * after a second page is appended.
 */
package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import org.junit.Test;

public class ChatApplyActivityTest extends ChatTest {

    /**
     * Both applications start at status 0. The applyAgree write updates the row whose friend_id
     * matches and sets its status to 1, which the first test expects to see as "已同意" after the
     * reload.
     */
    static final String DATA = """
            {"lists": {"/mag/user/v1/UserRelation/listFriendApply": {"items": [
                {"friend_id": "2", "name": "小明", "content": "你好", "status": 0},
                {"friend_id": "3", "name": "小红", "content": "加个好友", "status": 0}]}},
             "writes": {"/mag/user/v1/UserRelation/applyAgree": {"list": "/mag/user/v1/UserRelation/listFriendApply", "op": "update", "match": ["friend_id"], "set": {"status": 1}}}}
            """;

    private ListView open() {
        ChatApplyActivity a = start(ChatApplyActivity.class, UrlSchemeProxy.chatApply(app()));
        assertEquals("聊天申请", title(a));
        ListView list = a.findViewById(R.id.listSlideView);
        // Loading is asynchronous, so rows exist only once the adapter holds both items.
        waitFor(() -> list.getAdapter().getCount() == 2);
        return list;
    }

    @Test
    public void agreeingReloadsTheListWithTheApplicationAgreedAndARowOpensTheApplicantsHome() {
        serve(DATA);
        ListView list = open();
        assertEquals("小明", text(row(list, 0), R.id.name));
        assertEquals("你好", text(row(list, 0), R.id.content));
        // Row 1 is 小红 (friend_id 3), so applyAgree must carry friend_id "3".
        click(row(list, 1).findViewById(R.id.agree));
        // Two listFriendApply requests mean the first load plus the reload that follows a
        // successful agree.
        waitFor(() -> server.requests().stream().filter(r -> r.path.endsWith("listFriendApply")).count() == 2);
        assertEquals("3", server.last("/mag/user/v1/UserRelation/applyAgree").params.get("friend_id"));
        waitFor(() -> "已同意".equals(text(row(list, 1), R.id.agree)));
        assertEquals("同意", text(row(list, 0), R.id.agree));
        // Only the agreed row's button is disabled; row 0 still reads "同意".
        assertEquals(false, row(list, 1).findViewById(R.id.agree).isEnabled());

        View first = row(list, 0);
        list.performItemClick(first, 0, 0);
        // The list was inflated in the activity, so its context is that activity.
        Intent home = next((ChatApplyActivity) list.getContext());
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("userId"));
    }

    @Test
    public void aRefusedAgreeLeavesTheListAndDeletingTheLastApplicationShowsTheEmptyBox() {
        // applyAgree matches against an empty item list and fails with "已处理". delFriendApply
        // removes the row matched by friend_id.
        serve("""
                {"lists": {"/mag/user/v1/UserRelation/listFriendApply": {"items": [{"friend_id": "2", "name": "小明", "status": 0}]}},
                 "matches": {"/mag/user/v1/UserRelation/applyAgree": {"items": [], "match": ["friend_id"], "fail": "已处理"}},
                 "writes": {"/mag/user/v1/UserRelation/delFriendApply": {"list": "/mag/user/v1/UserRelation/listFriendApply", "op": "remove", "match": ["friend_id"]}}}
                """);
        ChatApplyActivity a = start(ChatApplyActivity.class, UrlSchemeProxy.chatApply(app()));
        ListView list = a.findViewById(R.id.listSlideView);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(View.GONE, a.findViewById(R.id.listview_empty).getVisibility());
        click(row(list, 0).findViewById(R.id.agree));
        waitFor(() -> server.last("/mag/user/v1/UserRelation/applyAgree") != null);
        click(row(list, 0).findViewById(R.id.delete));
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals("2", server.last("/mag/user/v1/UserRelation/delFriendApply").params.get("friend_id"));
        // Exactly 2 loads, the first one and one after the delete, shows that the refused agree
        // triggered no reload.
        assertEquals(2, server.requests().stream().filter(r -> r.path.endsWith("listFriendApply")).count());
        assertEquals(View.VISIBLE, a.findViewById(R.id.listview_empty).getVisibility());
        assertEquals("暂无聊天申请", text(a.findViewById(R.id.listview_empty), R.id.list_empty_text));
    }

    @Test
    public void aRowOfTheFirstPageOpensItsApplicantOnceTheSecondPageHasLoaded() {
        StringBuilder items = new StringBuilder();
        // Twenty-one items with friend_id 1 to 21. A page holds 20, so the second page adds the
        // one remaining row (21 - 20 = 1).
        for (int i = 1; i <= 21; i++) {
            items.append(i > 1 ? "," : "").append("{\"friend_id\": \"").append(i).append("\", \"name\": \"用户").append(i).append("\"}");
        }
        serve("{\"lists\": {\"/mag/user/v1/UserRelation/listFriendApply\": {\"items\": [" + items + "]}}}");
        ChatApplyActivity a = start(ChatApplyActivity.class, UrlSchemeProxy.chatApply(app()));
        ListView list = a.findViewById(R.id.listSlideView);
        waitFor(() -> list.getAdapter().getCount() == 20);
        ((DataPageAdapter) list.getAdapter()).next();
        waitFor(() -> list.getAdapter().getCount() == 21);
        // Row 0 is still friend_id 1 after the append, so the opened home gets userId "1".
        list.performItemClick(row(list, 0), 0, 0);
        assertEquals("1", next(a).getStringExtra("userId"));
    }
}
