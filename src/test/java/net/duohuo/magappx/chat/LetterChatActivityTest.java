/*
 * Drives the letter chat screen against a stub server. The first load is expected to show only the
 * letter from uid 2, on the other person's side. Sending a letter clears the input, and the next
 * reload shows the sent letter on the user's own side. A reply posted straight to the stub must
 * wait for the screen's timed reload before it appears.
 */
package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.time.Duration;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

public class LetterChatActivityTest extends ChatTest {

    /**
     * The "writes" entries name the list that each POST path appends to and the fields it sets on
     * the new item. The send path gets is_me 1 and /reply gets is_me 0, so one list holds rows for
     * both sides.
     */
    static final String DATA = """
            {"lists": {"/mag/user/v1/UserNotify/userMessageList": {"items": [
                {"id": "1", "uid": "2", "content": "你好[微笑]", "is_me": 0},
                {"id": "9", "uid": "3", "content": "别人的信", "is_me": 0}]}},
             "writes": {"/mag/user/v1/UserNotify/userMessageSendMsg": {"list": "/mag/user/v1/UserNotify/userMessageList", "op": "add", "set": {"is_me": 1}},
                        "/reply": {"list": "/mag/user/v1/UserNotify/userMessageList", "op": "add", "set": {"is_me": 0}}}}
            """;

    /**
     * Counts only letter rows by leaving out the footer views the list adds, so 1 means exactly
     * one letter is shown.
     */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    @Test
    public void aLetterSentShowsAfterTheReloadAndAReplyShowsWithTheFiveSecondReload() {
        serve(DATA);
        // setup() moves the activity through create, start and resume, so the first load begins
        // here. The intent carries the partner's uid and the name the title shows.
        ActivityController<LetterChatActivity> c = Robolectric.buildActivity(LetterChatActivity.class,
                intent(UrlSchemeProxy.letterChat(app()).uid(2).name("小明"))).setup();
        LetterChatActivity a = c.get();
        ListView list = a.findViewById(R.id.mail_chat_lv);
        // The load finishes asynchronously, so the test polls until the row count settles.
        waitFor(() -> rows(list) == 1);
        assertEquals("小明", title(a));
        assertEquals("你好[微笑]", text(row(list, 0), R.id.chat_tv_other));
        // An incoming letter keeps the own-side layout hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.mail_me_ll).getVisibility());

        View send = a.findViewById(R.id.chat_bottom_send);
        // With an empty input the send button is hidden, and it returns to that state once sending
        // has cleared the input.
        assertEquals(View.GONE, send.getVisibility());
        EditText input = a.findViewById(R.id.mail_chat_et);
        input.setText("在吗");
        click(send);
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, send.getVisibility());
        // Each poll moves the paused main looper's clock on by 100 ms, so delayed posts such as
        // the reload can run.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows(list) == 2;
        });
        // The send request must carry the chat partner's uid from the intent.
        assertEquals("2", server.last("/mag/user/v1/UserNotify/userMessageSendMsg").params.get("uid"));
        assertEquals("在吗", text(row(list, 1), R.id.chat_tv_me));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.mail_other_ll).getVisibility());

        // Posts the reply through the app's own Net client and not through the screen, so only a
        // reload can bring it onto the list.
        Net.url(server.base() + "/reply").param("uid", 2).param("content", "在的").showProgress(false).post(new Task<>());
        waitFor(() -> server.last("/reply") != null);
        // The timer's reload (5 s after opening) reaches the server, then its answer shows.
        waitFor(() -> {
            // Only a list request logged after the /reply request counts, so a load from before
            // the reply cannot satisfy the wait.
            List<StubServer.Req> r = server.requests();
            return r.subList(r.indexOf(server.last("/reply")), r.size()).stream().anyMatch(q -> q.path.endsWith("userMessageList"));
        });
        waitFor(() -> rows(list) == 3);
        assertEquals("在的", text(row(list, 2), R.id.chat_tv_other));
        c.destroy();
    }
}
