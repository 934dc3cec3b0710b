/*
 * Opens the assistant detail screen with assistantId 5. It checks that the texts come from
 * assistantDetail, which is answered with the /infos item matched by id, and that the screen's
 * button finishes the activity.
 */
package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import org.junit.Test;

public class CommunityInfoActivityTest extends ChatTest {

    @Test
    public void theAssistantsTextsShowAndItsButtonClosesTheScreen() {
        serve("""
                {"lists": {"/infos": {"items": [{"id": "5", "name": "社区小助手", "des": "为你送上社区的服务"}]}},
                 "matches": {"/mag/operative/v1/assistant/assistantDetail": {"list": "/infos", "match": ["id"]}}}
                """);
        CommunityInfoActivity a = start(CommunityInfoActivity.class, UrlSchemeProxy.communityInfo(app()).assistantId(5));
        // The go button's text is filled only from the response, so waiting on it means the detail
        // has arrived. It reads "进入" plus the name.
        waitFor(() -> !text(a.getRootView(), R.id.go).isEmpty());
        assertEquals("详情", title(a));
        assertEquals("社区小助手", text(a.getRootView(), R.id.title));
        assertEquals("为你送上社区的服务", text(a.getRootView(), R.id.des));
        assertEquals("进入社区小助手", text(a.getRootView(), R.id.go));
        click(a.findViewById(R.id.go));
        assertTrue(a.isFinishing());
    }
}
