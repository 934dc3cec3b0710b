/*
 * Checks EventBus delivery: an event fired before anyone listens is held by name until a listener
 * registers or clearEvents drops it. Listeners register under an event name and a tag, and each
 * event goes to every tag registered for its name. Delivery runs through doInUI on the main
 * looper, even when the event is fired from another thread.
 */
package net.duohuo.core.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.AppTest;
import org.junit.Test;

public class EventBusTest extends AppTest {

    @Test
    public void eventsReachEveryTagOnTheUiThreadAndKeptOnesCanBeCleared() throws Exception {
        EventBus bus = Ioc.get(EventBus.class);
        List<String> got = new ArrayList<>();
        bus.fireEvent("stale", "old");
        // After the clear no listener ever sees "old", though both tags register for "stale"
        // below.
        bus.clearEvents("stale");
        bus.fireEvent("early", "kept");
        for (String tag : new String[]{"A", "B"}) {
            OnEventListener l = new OnEventListener() {
                @Override
                public boolean doInUI(Event event) {
                    assertTrue(Looper.myLooper() == Looper.getMainLooper());
                    got.add(tag + ":" + event.getName() + ":" + event.getParams()[0]);
                    return super.doInUI(event);
                }
            };
            bus.registerListener("stale", tag, l);
            bus.registerListener("early", tag, l);
            bus.registerListener("announcementSend", tag, l);
        }
        // Fired off the main thread; doInUI asserts that it still runs on the main looper.
        Thread t = new Thread(() -> bus.fireEvent("announcementSend", "text", 2));
        t.start();
        t.join();
        // B is removed before the main looper runs, and the expected list shows B never gets
        // "text" either.
        bus.unregisterListener("announcementSend", "B");
        bus.fireEvent("announcementSend", "again");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("A:early:kept", "B:early:kept", "A:announcementSend:text", "A:announcementSend:again"), got);
    }
}
