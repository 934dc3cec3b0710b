/*
 * Exercises the assistant chat screen opened through the assistant route with id 5. Messages and
 * the menu load from served lists, and menu entries and grid items start the activity behind their
 * magapp link. A sent message shows on the user's side unless the server refuses it. A pull-down
 * puts older messages on top, the keyboard and menu bars swap places, and face taps insert codes
 * at the cursor. open() serves DATA and waits for the menu grid's adapter; messages() waits for an
 * exact row count.
 */
package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import java.lang.reflect.Field;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.FaceLayout;
import org.junit.Test;

public class CommunityAssistantActivityTest extends ChatTest {

    /**
     * userMessageSendMsg is matched by content against "/sent", which holds only "你好". Sending
     * "你好" therefore succeeds and any other text fails with "发送失败". The older message carries
     * last_id 11, the id of the first message already loaded.
     */
    static final String DATA = """
            {"lists": {"/mag/operative/v1/assistant/pullAssistantMsg": {"items": [
                         {"id": "11", "assistant_id": "5", "content": "欢迎", "is_me": 0},
                         {"id": "12", "assistant_id": "5", "content": "看看菜单", "is_me": 0}]},
                       "/mag/operative/v1/assistant/pullOldAssistantMsg": {"items": [{"id": "10", "last_id": "11", "content": "更早的", "is_me": 0}]},
                       "/mag/operative/v1/assistant/assistantMenu": {"items": [
                         {"name": "联系客服", "link": "magapp://serviceChat?name=在线客服"},
                         {"name": "介绍", "link": "magapp://communityInfo?assistantId=5"}]},
                       "/sent": {"items": [{"content": "你好"}]}},
             "matches": {"/mag/user/v1/UserNotify/userMessageSendMsg": {"list": "/sent", "match": ["content"], "fail": "发送失败"}}}
            """;

    private CommunityAssistantActivity open() {
        serve(DATA);
        CommunityAssistantActivity a = start(CommunityAssistantActivity.class, UrlSchemeProxy.assistant(app()).id(5).name("社区小助手"));
        // The grid and its adapter appear only after the menu request returns, so the wait checks
        // both the view's type and its adapter.
        waitFor(() -> a.findViewById(R.id.menu_gv) instanceof GridView && ((GridView) a.findViewById(R.id.menu_gv)).getAdapter() != null);
        return a;
    }

    private static ViewGroup messages(CommunityAssistantActivity a, int count) {
        ViewGroup list = a.findViewById(R.id.chat_main_recyclerView);
        // Row count-1 exists and row count does not, so exactly count rows show. For example,
        // count 2 means rows 0 and 1 exist and row 2 does not.
        waitFor(() -> row(list, count - 1) != null && row(list, count) == null);
        return list;
    }

    @Test
    public void theMessagesAndMenuShowAMenuEntryOpensItsLinkAndAMessageSentShowsOnTheUsersSide() {
        CommunityAssistantActivity a = open();
        assertEquals("社区小助手", title(a));
        ViewGroup list = messages(a, 2);
        assertEquals("看看菜单", text(row(list, 1), R.id.chat_tv_other));
        ViewGroup bar = a.findViewById(R.id.customlayout);
        // The bar holds one child per menu item, 2 here.
        assertEquals(2, bar.getChildCount());
        assertEquals("介绍", ((android.widget.TextView) bar.getChildAt(1)).getText().toString());
        assertEquals(2, ((GridView) a.findViewById(R.id.menu_gv)).getAdapter().getCount());
        click(bar.getChildAt(0));
        Intent opened = next(a);
        assertEquals(ServiceChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("在线客服", opened.getStringExtra("name"));

        EditText input = a.findViewById(R.id.mail_chat_et);
        input.setText("你好");
        click(a.findViewById(R.id.chat_bottom_send));
        // The input is cleared on the click itself, before the send's answer arrives.
        assertEquals("", input.getText().toString());
        messages(a, 3);
        // uid is the assistant id 5 given to the route.
        assertEquals("5", server.last("/mag/user/v1/UserNotify/userMessageSendMsg").params.get("uid"));
        assertEquals("你好", text(row(list, 2), R.id.chat_tv_me));
        // A message of the user's own hides the other side's layout.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.mail_other_ll).getVisibility());
    }

    @Test
    public void aRefusedSendAddsNoMessageThePullDownPutsOlderOnesOnTopAndTheBarsSwitch() throws Exception {
        CommunityAssistantActivity a = open();
        ViewGroup list = messages(a, 2);
        EditText input = a.findViewById(R.id.mail_chat_et);
        input.setText("不行");
        click(a.findViewById(R.id.chat_bottom_send));
        waitFor(() -> server.last("/mag/user/v1/UserNotify/userMessageSendMsg") != null);
        input.setText("你好");
        // The first send was refused, so this successful one brings the count from 2 to 3, not 4.
        click(a.findViewById(R.id.chat_bottom_send));
        messages(a, 3);
        assertEquals("你好", text(row(list, 2), R.id.chat_tv_me));

        // A pull-down: the layout's own gesture ends in its listener once the spinner has
        // animated, which needs drawing; the listener is called the same way here.
        SwipeRefreshLayout refresh = a.findViewById(R.id.chat_main_refresh);
        refresh.setRefreshing(true);
        // mListener is the private field of the support library's SwipeRefreshLayout, so this
        // reflection depends on that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        messages(a, 4);
        // The older page is asked for from the id of the oldest shown message, 11.
        assertEquals("11", server.last("/mag/operative/v1/assistant/pullOldAssistantMsg").params.get("last_id"));
        // Older messages go to row 0 and push the existing rows down.
        assertEquals("更早的", text(row(list, 0), R.id.chat_tv_other));
        // The screen itself must clear the spinner once the older messages have loaded.
        assertFalse(refresh.isRefreshing());

        View keyboardBar = a.findViewById(R.id.chat_ll_bottom);
        View menuBar = a.findViewById(R.id.bottom_menu_layout);
        // Each bar hides itself and shows the other when clicked.
        click(keyboardBar);
        assertEquals(View.GONE, keyboardBar.getVisibility());
        assertEquals(View.VISIBLE, menuBar.getVisibility());
        click(menuBar);
        assertEquals(View.VISIBLE, keyboardBar.getVisibility());
        assertEquals(View.GONE, menuBar.getVisibility());

        click(a.findViewById(R.id.chat_more));
        GridView grid = a.findViewById(R.id.menu_gv);
        assertTrue(grid.isShown());
        // Grid item 1 is "介绍", whose link opens communityInfo with assistantId 5.
        grid.performItemClick(row(grid, 1), 1, 1);
        Intent opened = next(a);
        assertEquals(CommunityInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("assistantId"));
    }

    @Test
    public void tappingAFacePutsItsCodeAtTheCursorOfTheInput() {
        CommunityAssistantActivity a = open();
        FaceLayout faces = a.findViewById(R.id.facelayout);
        assertFalse(faces.isShow());
        click(a.findViewById(R.id.chat_face));
        assertTrue(faces.isShow());
        EditText input = a.findViewById(R.id.mail_chat_et);
        input.setText("好");
        // With the cursor at 0, the first face goes before "好". The second face then lands after
        // the first, which shows the cursor moves past the inserted code.
        input.setSelection(0);
        ((ViewGroup) faces.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(TextFaceUtil.FACES[1] + "好", input.getText().toString());
        ((ViewGroup) faces.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(TextFaceUtil.FACES[1] + TextFaceUtil.FACES[0] + "好", input.getText().toString());
        click(a.findViewById(R.id.chat_face));
        assertFalse(faces.isShow());
    }
}
