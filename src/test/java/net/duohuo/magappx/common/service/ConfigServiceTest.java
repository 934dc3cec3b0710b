/*
 * Tests the config service. Page config is fetched, cached per key, read back and announced by
 * event. Ads are cached per place, with only those inside their time window handed out, and still
 * handed out from cache without a server. A failed page fetch is retried after five seconds. User
 * tools merge saved choices with the server's defaults, and a tool the server no longer offers
 * drops out.
 */
package net.duohuo.magappx.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.find.model.ToolItem;
import org.junit.Test;

public class ConfigServiceTest extends AppTest {

    @Test
    public void pagesAndAdsAreCachedAndReadBackAndOnlyAdsInsideTheirWindowAreLoaded() {
        // Three "index" ads: the first window ended long before now, the second spans now, and the
        // third starts after now.
        serve("""
                {"objects": {"/mag/index/v1/index/pages": {"infolist": {"weather": {"show": true}}, "home": ""}},
                 "lists": {"/mag/operative/v1/ad/listNotEndByPlace": {"items": [
                   {"place": "index", "beginTime": 1, "endTime": 2},
                   {"place": "index", "beginTime": 1500000000, "endTime": 4102444800},
                   {"place": "index", "beginTime": 4102444700, "endTime": 4102444800}]}}}
                """);
        ConfigService config = Ioc.get(ConfigService.class);
        // "home" is cached as "earlier" beforehand. The served "home" value is empty, and
        // "earlier" is what must read back.
        Ioc.get(CacheManager.class).create("home", null, "earlier");
        List<String> fired = new ArrayList<>();
        // Loading the page must post one "infolist" event, counted here.
        Ioc.get(EventBus.class).registerListener("infolist", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired.add("infolist");
                return super.doInUI(event);
            }
        });
        config.loadPage();
        waitFor(() -> fired.size() == 1);
        // Each page part is stored as JSON text under its key.
        assertEquals("{\"weather\":{\"show\":true}}", config.loadPage("infolist"));
        assertEquals("earlier", config.loadPage("home"));

        List<List<PicAd>> loaded = new ArrayList<>();
        Task<List<PicAd>> task = new Task<List<PicAd>>() {
            @Override
            public void onResult(List<PicAd> ads) {
                loaded.add(ads);
            }
        };
        config.loadAd("index", task);
        waitFor(() -> loaded.size() == 1);
        // Only the ad whose window spans now is loaded, the one beginning at 1500000000.
        assertEquals(1, loaded.get(0).size());
        assertEquals(1500000000, loaded.get(0).get(0).beginTime);
        // The cache keeps all three ads from the answer, and `loadAdFromCache` gives the first,
        // whose `beginTime` is 1. A place with no ads gives null.
        assertEquals(3, config.listAdFromCache("index").size());
        assertEquals(1, config.loadAdFromCache("index").beginTime);
        assertNull(config.loadAdFromCache("other"));

        // With the server stopped, `loadAd` still answers, and its first ad ends at 4102444800.
        server.stop();
        config.loadAd("index", task);
        waitFor(() -> loaded.size() == 2);
        assertEquals(4102444800L, loaded.get(1).get(0).endTime);
    }

    @Test
    public void aFailedPageRequestIsSentAgainFiveSecondsLater() throws InterruptedException {
        // The empty answer has no page entry, and this test treats it as a failed page fetch.
        serve("{}");
        Ioc.get(ConfigService.class).loadPage();
        // About half a second of idling with no second request shows that the retry does not come
        // at once.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(1, server.requests().size());
        // Advancing the main looper's clock by five seconds lets the delayed retry run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> server.requests().size() == 2);
    }

    /**
     * Builds a tools answer whose offered list is `all` and whose defaults are, in order, tv, gone
     * and bus.
     */
    static String tools(String all) {
        return "{\"objects\": {\"/mag/config/v1/Tools/toolsAllGet\": {\"data\": {\"all\": [{\"items\": [" + all
                + "]}], \"default\": [{\"marking\": \"tv\"}, {\"marking\": \"gone\"}, {\"marking\": \"bus\"}]}}}}";
    }

    static String names(List<ToolItem> tools) {
        List<String> names = new ArrayList<>();
        tools.forEach(t -> names.add(t.name));
        return String.join(",", names);
    }

    /**
     * With nothing saved, defaults not in the offered list, such as "gone", are skipped, giving
     * "电视,公交" in default order. The second tool comes out with `isAdd` true.
     */
    @Test
    public void withNothingSavedTheKnownDefaultsAreTheToolsAndASavedToolNoLongerOfferedDrops() {
        String tv = "{\"marking\": \"tv\", \"picId\": \"2\", \"name\": \"电视\"}";
        serve(tools("{\"marking\": \"bus\", \"picId\": \"1\", \"name\": \"公交\"}, " + tv));
        ConfigService config = Ioc.get(ConfigService.class);
        List<List<ToolItem>> loaded = new ArrayList<>();
        Task<List<ToolItem>> task = new Task<List<ToolItem>>() {
            @Override
            public void onResult(List<ToolItem> tools) {
                loaded.add(tools);
            }
        };
        config.loadUserTools(task);
        waitFor(() -> loaded.size() == 1);
        assertEquals("电视,公交", names(loaded.get(0)));
        assertEquals(true, loaded.get(0).get(1).isAdd);
        // Before any save the synchronous read gives no tools.
        assertEquals(0, config.loadUserTools().size());
        config.saveUserTools(loaded.get(0));
        assertEquals("电视,公交", names(config.loadUserTools()));

        server.stop();
        serve(tools(tv));
        config.loadUserTools(task);
        // With saved tools present, the task gets two answers: first the saved "电视,公交", then "电视"
        // once the new server no longer offers bus.
        waitFor(() -> loaded.size() == 3);
        assertEquals("电视,公交", names(loaded.get(1)));
        assertEquals("电视", names(loaded.get(2)));
    }
}
