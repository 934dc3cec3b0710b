/*
 * Tests the chat screen against the IM core held in memory: a P2P chat with a user, a tribe chat
 * with its announcement bar and @ member picker, voice recording, the face panel and the more
 * grid, and opening a chat from a user home. Each test logs in as user 1, keeps the core from
 * AlichatHelper in the core field, sets up contacts, tribes or messages on it, then opens ChatView
 * through the URL scheme. Messages from others arrive through receiveMessage. The helpers idle the
 * main looper after input, so posted UI work has run before the assertions.
 */
package net.duohuo.magappx.openimui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.openimui.AlichatHelper;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChatViewTest extends AppTest {

    /**
     * Set by login(); tests reach conversations and contacts through it.
     */
    private YWIMCore core;

    /**
     * Logs in as user 1, so messages sent from the screen carry author id 1.
     */
    private YWIMCore login() {
        login(1);
        return core = AlichatHelper.getInstance().getImCore();
    }

    /**
     * type is P2P or Tribe and id is the user or tribe id; next returns the ChatView the host
     * started.
     */
    private ChatView open(String type, String id) {
        Activity host = host();
        UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(host).type(type);
        chat.data("id", id);
        chat.go();
        return next(host, ChatView.class);
    }

    /** The texts of the message rows on screen. */
    private static List<String> shown(ChatView chat) {
        // Only rows attached to the RecyclerView are read, so messages scrolled off screen would
        // be missing.
        RecyclerView list = chat.findViewById(R.id.chat_main_recyclerView);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.chat_content)).getText().toString());
        }
        return texts;
    }

    private static void send(ChatView chat, String text) {
        ((EditText) chat.findViewById(R.id.chat_input_frame)).setText(text);
        chat.findViewById(R.id.chat_bottom_send).performClick();
        // Idling runs the work the click posted, so the new row and the cleared input are in place
        // for the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMessageToAUserIsSentThroughTheImClientAndShown() {
        login().getContactService().putProfile("2", "小明", "");
        YWConversation conversation = core.getConversationService().getP2PConversation("2");
        // Received before the screen opens, so it counts as unread until the chat shows it.
        conversation.receiveMessage("2", YWMessage.createText("你好"));
        ChatView chat = open("P2P", "2");
        assertEquals("小明", ((TextView) chat.findViewById(R.id.navi_title)).getText().toString());
        assertEquals(List.of("你好"), shown(chat));
        // The new-message label counts the one message received before opening.
        assertEquals("1条新消息", ((TextView) chat.findViewById(R.id.chat_message_tv)).getText().toString());
        assertEquals(0, conversation.getUnreadCount());

        send(chat, "在吗");
        // Index 1 because the received 你好 is index 0.
        YWMessage sent = conversation.getMessages().get(1);
        assertEquals("1", sent.getAuthorUserId());
        assertEquals("在吗", sent.getContent());
        assertEquals(List.of("你好", "在吗"), shown(chat));
        assertEquals("", ((EditText) chat.findViewById(R.id.chat_input_frame)).getText().toString());
        // An empty input sends nothing: the conversation stays at two messages.
        send(chat, "");
        assertEquals(2, conversation.getMessages().size());
        ((EditText) chat.findViewById(R.id.chat_input_frame)).append("@");
        // In a P2P chat, typing @ starts no member picker.
        assertNull(shadowOf(chat).getNextStartedActivity());

        conversation.receiveMessage("2", YWMessage.createText("在"));
        // A message arriving while the chat is open shows after the looper idles and leaves the
        // unread count at 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("你好", "在吗", "在"), shown(chat));
        assertEquals(0, conversation.getUnreadCount());
    }

    @Test
    public void aTribeChatShowsItsAnnouncementBarWhichOpensTheAnnouncementOrClosesAndAtAsksForAMember() {
        serve("""
                {"objects": {"/mag/easemob/ChatGroups/getChatGroupAnnouncement": {"data": {"announcement": "明天开会", "is_manager": true}}},
                 "lists": {"/mag/easemob/ChatGroups/pageChatGroupUser": {"members_number": 1, "items": [{"user_id": "2", "name": "小明"}]}}}
                """);
        // The tribe name set here becomes the title; the announcement and the member page come
        // from the served JSON.
        login().getConversationService().getTribe(9).setTribeName("同城群");
        ChatView chat = open("Tribe", "9");
        View bar = chat.findViewById(R.id.group_announcement_layout);
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals("同城群", ((TextView) chat.findViewById(R.id.navi_title)).getText().toString());
        assertEquals("明天开会", ((TextView) chat.findViewById(R.id.group_announcement_content)).getText().toString());
        // The announcement is requested with the tribe id sent as groupid.
        assertEquals("9", server.last("/mag/easemob/ChatGroups/getChatGroupAnnouncement").params.get("groupid"));
        send(chat, "收到");
        assertEquals("1", core.getConversationService().getTribeConversation(9).getMessages().get(0).getAuthorUserId());
        assertEquals(List.of("收到"), shown(chat));

        bar.performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupAnnouncementActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("9", opened.getStringExtra("group_id"));
        shadowOf(Looper.getMainLooper()).idle();
        chat.findViewById(R.id.group_announcement_close).performClick();
        assertEquals(View.GONE, bar.getVisibility());

        EditText input = chat.findViewById(R.id.chat_input_frame);
        input.append("你好");
        // In a tribe chat, typing @ starts the member picker for tribe 9.
        input.append("@");
        Intent at = shadowOf(chat).getNextStartedActivity();
        assertEquals("9", at.getStringExtra("group_id"));
        AtGroupMemberListActivity pick = start(AtGroupMemberListActivity.class, at);
        View all = pick.findViewById(R.id.allmember);
        // The all-members entry shows only after the member page loads, so the test waits for it
        // before clicking.
        waitFor(() -> all.getVisibility() == View.VISIBLE);
        all.performClick();
        // The picker's result code and intent are delivered back to the chat as the answer to the
        // at request.
        shadowOf(chat).receiveResult(at, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // The mention goes after the typed @ and ends with a space: 你好, then @, then 全体成员 and a
        // space.
        assertEquals("你好@全体成员 ", input.getText().toString());
    }

    /**
     * Presses the view, moves the main looper clock forward by seconds, then releases, so the
     * recording lasts that long; 0 releases with no time passed.
     */
    private static void hold(View button, int seconds) {
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void voiceModeSendsARecordingAndDropsATooShortOne() {
        login();
        ChatView chat = open("P2P", "2");
        click(chat, R.id.chat_bottom_voice);
        View recorder = chat.findViewById(R.id.chat_btn_recorder);
        assertEquals(View.VISIBLE, recorder.getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.chat_input_frame).getVisibility());
        hold(recorder, 2);
        // A 2 second hold gives one voice row labelled with its length, 2.
        assertEquals(List.of("[语音] 2\""), shown(chat));
        hold(recorder, 0);
        // A zero-second hold is rejected with a toast and adds no message, so the count stays at
        // one.
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast());
        assertEquals(1, core.getConversationService().getP2PConversation("2").getMessages().size());
        // The type button swaps the recorder back for the text input.
        click(chat, R.id.chat_bottom_type);
        assertEquals(View.GONE, recorder.getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_input_frame).getVisibility());
    }

    @Test
    public void theFacePanelWritesFacesAndTheMoreGridReplacesItAndOpensTheAlbum() {
        login();
        ChatView chat = open("P2P", "2");
        FaceLayout faces = chat.findViewById(R.id.facelayout);
        click(chat, R.id.chat_face);
        assertTrue(faces.isShow());
        ((ViewGroup) faces.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(TextFaceUtil.FACES[0], ((EditText) chat.findViewById(R.id.chat_input_frame)).getText().toString());
        click(chat, R.id.chat_more);
        // Opening the more grid closes the face panel.
        assertFalse(faces.isShow());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.gv_ll).getVisibility());
        GridView grid = chat.findViewById(R.id.menu_gv);
        // Item 0 of the grid hides the grid and opens the album picker.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(View.GONE, chat.findViewById(R.id.gv_ll).getVisibility());
        assertEquals(PicPickAlbumActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUsersHomeOpensTheChatWithThatUser() {
        serve("{}");
        login().getContactService().putProfile("2", "小明", "");
        // The home starts directly with a userId extra; its chat button must open ChatView titled
        // with the profile name put on the core, since the served JSON is empty.
        UserHomeActivity home = start(UserHomeActivity.class, new Intent().putExtra("userId", "2"));
        home.findViewById(R.id.chat_layout).performClick();
        ChatView chat = next(home, ChatView.class);
        assertEquals("小明", ((TextView) chat.findViewById(R.id.navi_title)).getText().toString());
    }
}
