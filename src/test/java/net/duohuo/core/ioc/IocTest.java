package net.duohuo.core.ioc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import net.duohuo.core.IProxy;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.magappx.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;

public class IocTest extends AppTest {

    public static class Screen extends Activity {
        @Extra
        String circleId;
        @Extra(name = "group_id")
        String groupId;
        @Extra(def = "热门推荐")
        String title;
        @Inject
        EventBus bus;
        @ClickAlpha
        View button;
    }

    public static class Proxied extends Activity {
        String isManager;
    }

    public static class Proxied$$Proxy implements IProxy<Proxied> {
        public void inject(Context context, Proxied o) {
            o.isManager = "from proxy " + o.getIntent().getStringExtra("isManager");
        }

        public void injectEvent(Proxied o) {
        }

        public void unInjectEvent(Proxied o) {
        }
    }

    @Test
    public void reflectionTriesTheKeyThenItsUnderscoreFormAndAppliesDefaults() {
        Intent it = new Intent().putExtra("circle_id", "7").putExtra("group_id", "9").putExtra("title", "");
        Screen screen = Robolectric.buildActivity(Screen.class, it).create().get();
        screen.button = new View(screen);
        Ioc.inject(screen, screen);
        assertEquals("7", screen.circleId);
        assertEquals("9", screen.groupId);
        assertEquals("热门推荐", screen.title);
        assertSame(Ioc.get(EventBus.class), screen.bus);
        screen.button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(0.5f, screen.button.getAlpha(), 0.001);
    }

    @Test
    public void aProxyInjectsInsteadOfReflection() {
        Proxied p = Robolectric.buildActivity(Proxied.class, new Intent().putExtra("isManager", "1")).create().get();
        Ioc.inject(p, p);
        assertEquals("from proxy 1", p.isManager);
        Screen bare = Robolectric.buildActivity(Screen.class).create().get();
        Ioc.inject(bare, bare);
        assertNull(bare.circleId);
    }
}
