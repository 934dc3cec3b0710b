/*
 * Tests the share-to-contact list. It is opened through the contactsList route with a share card
 * in JSON, and lists IM users and tribes by name. Tapping a row opens a popup showing the card's
 * title. Send posts a share message to that conversation and finishes the list, while cancel
 * closes only the popup. The second test reads YWContactService's private listener list by
 * reflection, to check that creating and destroying the list leaves it the same size.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.contact.YWContactService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

import java.lang.reflect.Field;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.openimui.AlichatHelper;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ContactsListActivityTest extends AppTest {

    /**
     * The title "春游" appears in the popup and in the sent message's summary as "[分享]春游". The link
     * must appear in the message content JSON.
     */
    static final String SHARE = """
            {"title": "春游", "des": "周末去爬山", "pic": "", "link": "http://x/1", "type": "show"}""";

    /**
     * The list opened most recently by pick, kept so the tests can check whether it finished.
     */
    private ContactsListActivity list;

    /** Opens the list the way a share button does, taps the named row and answers the popup. */
    private PopupWindow pick(String name) {
        // Each call opens a fresh list from a new route, so after a send or a cancel the next pick
        // starts from a clean screen.
        Activity host = host();
        UrlSchemeProxy.ContactsList route = UrlSchemeProxy.contactsList(host).type("show");
        route.data("shareCardData", SHARE);
        route.go();
        list = next(host, ContactsListActivity.class);
        ListView rows = list.findViewById(R.id.listview);
        // Only rows that exist as child views are searched. A name matching none of them fails
        // with an AssertionError.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.friend_fans_name)).getText())) {
                rows.getChildAt(i).performClick();
                PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                // The popup is fetched first. Idling then runs the pending main-looper work before
                // its title is read.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("春游", ((TextView) pop.getContentView().findViewById(R.id.title)).getText().toString());
                return pop;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void aShareIsSentToATribeAndToAUserAndTheListCloses() {
        // Logged in as user 1, so messages the list sends carry author "1".
        login(1);
        YWIMCore core = AlichatHelper.getInstance().getImCore();
        core.getContactService().putProfile("2", "小明", "a.png");
        core.getConversationService().getTribe(9).setTribeName("同城群");
        YWConversation user = core.getConversationService().getP2PConversation("2");
        YWConversation tribe = core.getConversationService().getTribeConversation(9);

        // Sending to the tribe finishes the list and shows "分享成功". The message is the first one in
        // tribe 9's conversation.
        pick("同城群").getContentView().findViewById(R.id.send).performClick();
        assertTrue(list.isFinishing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        YWMessage sent = tribe.getMessages().get(0);
        assertEquals("1", sent.getAuthorUserId());
        assertEquals("[分享]春游", sent.getSummary());
        assertEquals("http://x/1", JSON.parseObject(sent.getContent()).getString("link"));

        PopupWindow pop = pick("小明");
        // Cancel closes the popup, keeps the list open and sends nothing to user "2".
        pop.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(pop.isShowing());
        assertFalse(list.isFinishing());
        assertTrue(user.getMessages().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        pick("小明").getContentView().findViewById(R.id.send).performClick();
        assertTrue(list.isFinishing());
        assertEquals("[分享]春游", user.getMessages().get(0).getSummary());
    }

    @Test
    public void aClosedListLeavesNoProfileListenerBehind() throws ReflectiveOperationException {
        // The field is private, so it is opened by reflection. The list is kept live so its size
        // can be compared after the activity is gone.
        Field held = YWContactService.class.getDeclaredField("listeners");
        held.setAccessible(true);
        List<?> listeners = (List<?>) held.get(AlichatHelper.getInstance().getImCore().getContactService());
        int before = listeners.size();
        // Runs the full create-to-destroy lifecycle with only the share extra. The size before and
        // after must be equal.
        Robolectric.buildActivity(ContactsListActivity.class, new Intent().putExtra("shareCardData", SHARE)).setup().destroy();
        assertEquals(before, listeners.size());
    }
}
