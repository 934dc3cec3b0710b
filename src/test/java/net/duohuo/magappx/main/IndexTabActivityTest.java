/*
 * Exercises the main tab screen under Robolectric, with the stub server fed DATA. The tests cover
 * switching tabs and re-tapping the current one, the conversation tab's unread counts and its
 * routes, and the tab following a user who logs in after the screen is up. Each test puts its
 * server data, IM conversations or login in place before the activity is built, so the state is
 * there when the screen first loads. Idling the main looper runs posted fragment transactions
 * before hidden states are checked. waitFor covers work that finishes later, such as network
 * requests.
 */
package net.duohuo.magappx.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.conversation.YWMessage;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.fragment.ConversationFragment;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.openimui.AlichatHelper;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class IndexTabActivityTest extends AppTest {

    /**
     * The pages answer holds infolist as a JSON string nested inside JSON, so its quotes are
     * escaped twice: once for the Java text block and once for the outer JSON. The circle tree has
     * one category with no children, which is enough for the circle tab to load.
     */
    static final String DATA = """
            {"objects": {"/mag/index/v1/index/pages": {"infolist": "{\\"weather\\":{\\"show\\":false}}"}},
             "lists": {"/mag/circle/v1/Circle/circleTree": {"items": [{"catId": "1", "name": "本地", "children": []}]}}}
            """;

    /**
     * Registers DATA before launching, so the requests made during startup already have answers.
     */
    private IndexTabActivity start(Intent intent) {
        serve(DATA);
        return start(IndexTabActivity.class, intent);
    }

    @Test
    public void tappingATabShowsOnlyItsFragmentAndTappingItAgainRefreshesIt() {
        IndexTabActivity activity = start(new Intent());
        // Waiting for the pages request makes sure the index load has run before any tab is
        // inspected.
        waitFor(() -> server.last("/mag/index/v1/index/pages") != null);
        assertEquals("消息", ((TextView) activity.tabsV.getChildAt(0)).getText());
        // Tab 0 is the conversation tab, and it is the one shown when the screen opens.
        assertTrue(activity.fragments[0] instanceof ConversationFragment);
        assertFalse(activity.fragments[0].isHidden());
        // Clicking child 2 selects the third tab. The following idle runs the pending fragment
        // transaction, so the hidden flags are settled before they are checked.
        activity.tabsV.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.fragments[2] instanceof CircleFragmentTree);
        // Exactly one of the four fragments, index 2, is visible. All the others are hidden.
        for (int i = 0; i < 4; i++) {
            assertEquals(i != 2, activity.fragments[i].isHidden());
        }
        // Opening the circle tab for the first time makes one circleTree request.
        waitFor(() -> server.requests().stream().filter(r -> r.path.endsWith("circleTree")).count() == 1);
        // Tapping the tab that is already selected counts as a refresh: a second circleTree
        // request is made and the tab switch does not happen again.
        activity.tabsV.getChildAt(2).performClick();
        waitFor(() -> server.requests().stream().filter(r -> r.path.endsWith("circleTree")).count() == 2);
        assertTrue(activity.fragments[0].isHidden());
        // The first tap switches back to conversations and the second is a re-tap on it.
        // Afterwards the latest dialog, whichever one it was, must no longer be showing.
        for (int i = 0; i < 2; i++) {
            activity.tabsV.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void conversationsShowWithUnreadCountsAndHeaderRowsOpenTheirRoutes() {
        // Seeds the IM core before launch with two texts from user "2" in a one-to-one chat and
        // one text in tribe 7. That makes 2 + 1 = 3 unread messages.
        YWIMCore core = AlichatHelper.getInstance().getImCore();
        core.getContactService().putProfile("2", "小明", "");
        core.getConversationService().getP2PConversation("2").receiveMessage("2", YWMessage.createText("你好"));
        core.getConversationService().getP2PConversation("2").receiveMessage("2", YWMessage.createText("在吗"));
        core.getConversationService().getTribe(7).setTribeName("同城群");
        core.getConversationService().getTribeConversation(7).receiveMessage("3", YWMessage.createText("大家好"));
        // The toUrl extra is opened while the screen starts. Its userId=5 query value arrives as
        // the userId extra of the UserHomeActivity intent.
        IndexTabActivity activity = start(new Intent().putExtra("toUrl", "magapp://userHome?userId=5"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("userId"));

        ConversationFragment conversations = (ConversationFragment) activity.fragments[0];
        // 3 is the sum of the unread messages across both conversations, and the title shows it in
        // parentheses.
        assertEquals(3, conversations.getUnreadMsgCountTotal());
        assertEquals("消息(3)", ((TextView) conversations.getView().findViewById(R.id.title)).getText().toString());
        android.widget.ListView list = conversations.getView().findViewById(R.id.list);
        // The adapter reports three rows, and row 1 must have an item behind it.
        assertEquals(3, list.getAdapter().getCount());
        assertNotNull(list.getAdapter().getItem(1));
        // The chat application row in the header opens ChatApplyActivity.
        conversations.getView().findViewById(R.id.layout_chatApplication).performClick();
        assertEquals(ChatApplyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterALoginTheTabFollowsTheNewUsersMessages() {
        serve(DATA);
        // Built directly rather than through start, so the controller stays available to pause and
        // resume the activity.
        ActivityController<IndexTabActivity> controller = Robolectric.buildActivity(IndexTabActivity.class, new Intent()).setup();
        // The title view is captured before login, so the wait below checks that this same view
        // updates.
        TextView title = controller.get().fragments[0].getView().findViewById(R.id.title);
        login(5);
        // Pausing and resuming after login gives the activity the chance to switch to user 5.
        // After that, one new message must show as "消息(1)".
        controller.pause().resume();
        AlichatHelper.getInstance().getImCore().getConversationService().getP2PConversation("2").receiveMessage("2", YWMessage.createText("你好"));
        waitFor(() -> "消息(1)".equals(title.getText().toString()));
    }
}
