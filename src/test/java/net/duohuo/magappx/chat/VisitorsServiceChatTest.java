/*
 * Exercises two screens filled from stub lists. The recent visitors list shows each visitor's name
 * and sign, and tapping a row starts the user home screen with that visitor's id. The service chat
 * shows incoming text, the user's own text and an incoming picture, each row showing one side
 * only. Tapping the picture starts the picture viewer, which the test then opens to check that it
 * fills the height and loads that URL.
 */
package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import org.junit.Test;

public class VisitorsServiceChatTest extends ChatTest {

    /**
     * Blocks in waitFor until the item rows, footers excluded, reach the expected count, then
     * returns the list so rows can be read.
     */
    private static ListView list(android.app.Activity a, int rows) {
        ListView list = a.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == rows);
        return list;
    }

    @Test
    public void visitorsShowAndARowOpensTheVisitorsHome() {
        serve("""
                {"lists": {"/mag/user/v1/User/listUserVisitor": {"items": [{"id": "2", "name": "小明", "sign": "天气不错"}, {"id": "3", "name": "小红", "sign": "你好"}]}}}
                """);
        ResentVisitActivity a = start(ResentVisitActivity.class, UrlSchemeProxy.visitorlist(app()));
        ListView list = list(a, 2);
        assertEquals("最近访客", title(a));
        assertEquals("小红", text(row(list, 1), R.id.name));
        assertEquals("你好", text(row(list, 1), R.id.sign));
        // Row 1 is the second visitor, whose id is "3", so the started intent must carry userId
        // "3".
        click(row(list, 1));
        Intent home = next(a);
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("3", home.getStringExtra("userId"));
    }

    @Test
    public void serviceChatShowsBothSidesAndAPictureOpensLarge() {
        serve("""
                {"lists": {"/mag/user/v1/UserNotify/cmsServiceChatPage": {"items": [
                    {"id": "1", "content": "您好", "is_me": 0},
                    {"id": "2", "content": "我想咨询", "is_me": 1},
                    {"id": "3", "pic": "http://pic.example/a.jpg", "is_me": 0}]}}}
                """);
        ServiceChatActivity a = start(ServiceChatActivity.class, UrlSchemeProxy.serviceChat(app()).name("在线客服"));
        ListView list = list(a, 3);
        assertEquals("在线客服", title(a));
        assertEquals("您好", text(row(list, 0), R.id.chat_tv_other));
        // Row 0 is an incoming text, so the own-side layout and the picture view are both hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.mail_me_ll).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.chat_pic_other).getVisibility());
        assertEquals("我想咨询", text(row(list, 1), R.id.chat_tv_me));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.mail_other_ll).getVisibility());
        View pic = row(list, 2).findViewById(R.id.chat_pic_other);
        assertEquals(View.VISIBLE, pic.getVisibility());
        // A picture row shows the picture view in place of the text view.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.chat_tv_other).getVisibility());

        click(pic);
        Intent look = next(a);
        assertEquals(LookPictureActivity.class.getName(), look.getComponent().getClassName());
        // Starts the viewer from the captured intent, so it receives the same extras the tap
        // produced.
        LookPictureActivity large = start(LookPictureActivity.class, look);
        FrescoImageView shown = (FrescoImageView) large.getRootView();
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, shown.getLayoutParams().height);
        // The controller's toString is also the failure message, so a failing run shows which
        // image was set.
        assertTrue(shown.getController().toString(), shown.getController().toString().contains("http://pic.example/a.jpg"));
    }
}
