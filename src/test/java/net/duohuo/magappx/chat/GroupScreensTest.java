/*
 * Covers the group screens: the @-member picker, the announcement view and editor, the blacklist
 * and the member list. Each is opened from a host activity through a UrlSchemeProxy route, or
 * started directly with an Intent. serve(manager, announcement, refused) fills the DATA template,
 * which sets whether the user manages the group, the announcement text, and whether publish and
 * unblock succeed. names() and row() read laid-out rows by their friend_fans_name text. confirm()
 * presses the positive button of the latest AlertDialog, so it must follow the action that opened
 * that dialog.
 */
package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class GroupScreensTest extends AppTest {

    /**
     * The common prefix of the group request paths.
     */
    static final String G = "/mag/easemob/ChatGroups/";
    /**
     * The format slots are %1$s for is_manager as true or false, %2$s for the announcement placed
     * as is inside a JSON string, and %3$s for the success flag of both writes. members_number, 12
     * and 2, is what the titles count, not the item count.
     */
    static final String DATA = """
            {"lists": {"/mag/easemob/ChatGroups/pageChatGroupUser": {"members_number": 12, "items": [
                         {"user_id": "2", "name": "小明", "head": ""}, {"user_id": "3", "name": "小红", "head": ""}]},
                       "/mag/easemob/ChatGroups/listChatGroupBlocksUser": {"members_number": 2, "items": [
                         {"user_id": "4", "name": "小黑"}, {"user_id": "5", "name": "小白"}]}},
             "objects": {"/mag/easemob/ChatGroups/getChatGroupAnnouncement": {"data": {"public_user_name": "群主",
                "public_user_id": 1, "public_user_head": "", "is_manager": %1$s, "is_all_silence": 0,
                "announcement": "%2$s", "public_time_str": "05-01 10:00"}}},
             "writes": {"/mag/easemob/ChatGroups/publicAnnouncement": {"list": "/published", "op": "add",
                          "answer": {"success": %3$s}},
                        "/mag/easemob/ChatGroups/deleteBlocksUser": {"list": "/mag/easemob/ChatGroups/listChatGroupBlocksUser",
                          "op": "remove", "match": ["user_id"], "answer": {"success": %3$s}}}}
            """;

    /** The server stand-in; its writes succeed unless refused. */
    private void serve(boolean manager, String announcement, boolean refused) {
        // success is the opposite of refused, so refused=true serves "success": false.
        serve(String.format(DATA, manager, announcement, !refused));
    }

    private Activity host;

    @Before
    public void startHost() {
        // The host is made anew before each test. Routes are launched from it so that next(host,
        // ...) can pick up the started screen.
        host = host();
    }

    /** Names shown in the list's rows, once the list has laid them out. */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // getChildCount covers only the rows laid out now. Children without a name view are
        // skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.friend_fans_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static View row(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView v = list.getChildAt(i).findViewById(R.id.friend_fans_name);
            if (v != null && name.contentEquals(v.getText())) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails with its name rather than returning null.
        throw new AssertionError(name + " not shown");
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private AtGroupMemberListActivity atList(String manager) {
        // isManager is passed to the route as the string "true" or "false".
        UrlSchemeProxy.groupMemberListActivity(host).group_id("9").isManager(manager).go();
        AtGroupMemberListActivity a = next(host, AtGroupMemberListActivity.class);
        // Two names means both served members are shown.
        waitFor(() -> names(a.findViewById(R.id.listview)).size() == 2);
        return a;
    }

    @Test
    public void atPickReturnsTheMemberOrAllMembersForAManager() {
        serve(true, "", false);
        AtGroupMemberListActivity a = atList("true");
        assertEquals("9", server.last(G + "pageChatGroupUser").params.get("groupid"));
        // The count is members_number 12, not the 2 rows listed.
        assertEquals("群成员(12)", text(a, R.id.groupmember));
        row(a.findViewById(R.id.listview), "小红").performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The returned name ends with a space, and so does "全体成员 ".
        assertEquals("小红 ", shadowOf(a).getResultIntent().getStringExtra("name"));

        AtGroupMemberListActivity b = atList("true");
        b.findViewById(R.id.allmember).performClick();
        assertTrue(b.isFinishing());
        assertEquals("全体成员 ", shadowOf(b).getResultIntent().getStringExtra("name"));

        // A non-manager's picker hides the all-members entry.
        assertEquals(View.GONE, atList("false").findViewById(R.id.allmember).getVisibility());
    }

    @Test
    public void aManagerPublishesTheAnnouncementAndBothScreensClose() {
        serve(true, "欢迎加入", false);
        UrlSchemeProxy.groupAnnouncement(host).group_id("9").go();
        GroupAnnouncementActivity shown = next(host, GroupAnnouncementActivity.class);
        waitFor(() -> "欢迎加入".equals(text(shown, R.id.group_announcement_content)));
        assertEquals("群主", text(shown, R.id.group_announcement_name));
        assertEquals(View.GONE, shown.findViewById(R.id.listview_empty).getVisibility());
        shown.findViewById(R.id.navi_action_text).performClick();
        // The edit screen is started here from the Intent the announcement screen recorded.
        GroupAnnouncementEditActivity edit = start(GroupAnnouncementEditActivity.class, shadowOf(shown).getNextStartedActivity());
        EditText input = edit.findViewById(R.id.group_edit_announcement);
        // The editor opens with the current announcement.
        assertEquals("欢迎加入", input.getText().toString());
        input.setText("周五聚餐");
        edit.findViewById(R.id.navi_action_text).performClick();
        confirm();
        // A successful publish closes both the editor and the announcement screen.
        waitFor(() -> edit.isFinishing() && shown.isFinishing());
        assertEquals("周五聚餐", server.last(G + "publicAnnouncement").params.get("content"));
        assertEquals("9", server.last(G + "publicAnnouncement").params.get("groupid"));
    }

    @Test
    public void noAnnouncementShowsTheEmptyBoxAndAMemberCannotEdit() {
        serve(false, "", false);
        // Started with a plain Intent carrying group_id, without the route.
        GroupAnnouncementActivity shown = start(GroupAnnouncementActivity.class, new Intent().putExtra("group_id", "9"));
        waitFor(() -> shown.findViewById(R.id.listview_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无群公告", text(shown, R.id.list_empty_text));
        // With is_manager false there is no edit action.
        assertEquals(View.GONE, shown.findViewById(R.id.navi_action_text).getVisibility());
    }

    private GroupBlackListActivity blackList(String manager) {
        UrlSchemeProxy.groupBlack(host).group_id("9").isManager(manager).go();
        GroupBlackListActivity a = next(host, GroupBlackListActivity.class);
        waitFor(() -> names(a.findViewById(R.id.group_black_list_lv)).size() == 2);
        return a;
    }

    private static boolean longPress(ListView list, String name) {
        View row = row(list, name);
        int position = list.getPositionForView(row);
        // The listener is called with the row's own position. Its return value tells whether the
        // long press was handled.
        return list.getOnItemLongClickListener().onItemLongClick(list, row, position, position);
    }

    @Test
    public void aConfirmedUnblockReachesTheServerAndTheListReloads() {
        serve(true, "", false);
        GroupBlackListActivity a = blackList("true");
        ListView list = a.findViewById(R.id.group_black_list_lv);
        assertEquals("小黑屋(2)", text(a, R.id.navi_title));
        longPress(list, "小白");
        confirm();
        // After the unblock the list reloads without 小白, whose user_id is 5.
        waitFor(() -> names(list).equals(List.of("小黑")));
        assertEquals("5", server.last(G + "deleteBlocksUser").params.get("user_id"));
        assertEquals("取消禁言成功", ShadowToast.getTextOfLatestToast());
        // Every paged request must carry groupid 9.
        assertTrue(server.requests().stream().filter(r -> r.params.containsKey("page")).allMatch(r -> "9".equals(r.params.get("groupid"))));
        shadowOf(list).performItemClick(0);
        assertEquals(UserHomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedUnblockOrPublishIsShownAndChangesNothingAndAMemberCannotUnblock() {
        serve(true, "", true);
        // The editor is opened directly with the old text "旧". The refused publish must show a
        // toast and leave it open.
        GroupAnnouncementEditActivity edit = start(GroupAnnouncementEditActivity.class,
                new Intent().putExtra("group_id", "9").putExtra("group_announcement", "旧"));
        edit.findViewById(R.id.navi_action_text).performClick();
        confirm();
        waitFor(() -> "发布失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        GroupBlackListActivity member = blackList("false");
        Dialog before = ShadowAlertDialog.getLatestDialog();
        // For a non-manager the long press is not handled, and no new dialog appears: the latest
        // dialog is the same object as before.
        assertFalse(longPress(member.findViewById(R.id.group_black_list_lv), "小黑"));
        assertSame(before, ShadowAlertDialog.getLatestDialog());

        ListView list = blackList("true").findViewById(R.id.group_black_list_lv);
        longPress(list, "小黑");
        confirm();
        waitFor(() -> "取消禁言失败".equals(ShadowToast.getTextOfLatestToast()));
        // A refused unblock leaves both names in the list.
        assertEquals(List.of("小黑", "小白"), names(list));
    }

    @Test
    public void groupMembersAreListed() {
        serve(true, "", false);
        UrlSchemeProxy.GroupMember route = UrlSchemeProxy.groupMember(host);
        // group_id is set through the generic data(key, value) call, not through a named setter.
        route.data("group_id", "9");
        route.go();
        GroupMemberActivity a = next(host, GroupMemberActivity.class);
        waitFor(() -> names(a.findViewById(R.id.listview)).equals(List.of("小明", "小红")));
        assertEquals("9", server.last(G + "pageChatGroupUser").params.get("groupid"));
        row(a.findViewById(R.id.listview), "小红").performClick();
        // 小红's user_id is 3.
        assertEquals("3", shadowOf(a).getNextStartedActivity().getStringExtra("userId"));
    }
}
