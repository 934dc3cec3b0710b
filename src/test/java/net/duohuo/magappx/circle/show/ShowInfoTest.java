/*
 * Tests the circle info screen: it shows the circle's name, description and counts, then joins and
 * leaves the circle by tapping one button twice. Each change must hit its own server path with the
 * circle id and post one `circle_join_change` event, which a counting listener records.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.Screens;
import org.junit.Test;

public class ShowInfoTest extends Screens {

    /**
     * The circle starts with `is_joined` false, so the button first reads "加入圈子". The join and
     * leave paths answer with empty objects.
     */
    static final String DATA = """
            {"objects": {"/mag/circle/v1/show/circleView": {"data": {"name": "摄影圈", "des": "拍照交流",
                "user_count": 10, "content_count": 3, "is_joined": false}},
              "/mag/circle/v1/show/circleAttention": {}, "/mag/circle/v1/show/circleCancleAttention": {}}}
            """;

    @Test
    public void circleInfoShowsTheCircleAndJoinsAndLeavesIt() {
        serve(DATA);
        login(1);
        // Counts `circle_join_change` events. An `AtomicInteger` lets the anonymous listener
        // change a value captured from the test.
        AtomicInteger changes = new AtomicInteger();
        Ioc.get(EventBus.class).registerListener(API.Event.circle_join_change, "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                changes.incrementAndGet();
                return super.doInUI(event);
            }
        });
        // `typeShare(0)` is expected to hide the share button, as checked below.
        UrlSchemeProxy.ShowInfodetail launcher = UrlSchemeProxy.showInfodetail(app()).typeShare(0);
        // The circle id is passed as extra data, and both later requests must echo it as "5".
        launcher.data("circle_id", 5);
        ShowInfoActivity info = start(ShowInfoActivity.class, intent(launcher));
        waitFor(() -> texts(info).contains("摄影圈"));
        // "10位成员 · 3条内容" is built from `user_count` 10 and `content_count` 3.
        assertTrue(texts(info).containsAll(List.of("详情", "拍照交流", "10位成员 · 3条内容", "加入圈子")));
        assertFalse(info.findViewById(R.id.share).isShown());

        click(info.findViewById(R.id.circle_join));
        waitFor(() -> texts(info).contains("退出圈子"));
        assertEquals("5", server.last("/mag/circle/v1/show/circleAttention").params.get("circle_id"));
        // Exactly one event after joining, and a second after leaving, so no change is counted
        // twice.
        assertEquals(1, changes.get());
        click(info.findViewById(R.id.circle_join));
        waitFor(() -> texts(info).contains("加入圈子"));
        assertEquals("5", server.last("/mag/circle/v1/show/circleCancleAttention").params.get("circle_id"));
        assertEquals(2, changes.get());
    }
}
