/*
 * Launches every activity route registered in UrlSchemeProxy's "urls" map under Robolectric, and
 * instantiates every class in its "fragments" map. map reads a static map field by reflection.
 * routeIntent builds one route's Intent by calling each chainable setter of its builder. The test
 * serves the sample data first so that the screens load against it.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.main.indextab.TabFragment;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class RoutesTest extends AppTest {

    /**
     * f.get(null) works only because the field is static. The cast to Map<String, Class> is
     * unchecked, so a field of another type fails later, where its entries are read.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Class> map(String name) throws Exception {
        Field f = UrlSchemeProxy.class.getDeclaredField(name);
        f.setAccessible(true);
        return (Map<String, Class>) f.get(null);
    }

    /**
     * The route's launcher with each of its named extras set to "1".
     */
    private static Intent routeIntent(String key) throws Exception {
        // Each map key must also be the name of a public static UrlSchemeProxy method that takes a
        // Context; otherwise getMethod throws and the test fails.
        Object builder = UrlSchemeProxy.class.getMethod(key, Context.class).invoke(null, app());
        for (Method m : builder.getClass().getDeclaredMethods()) {
            // Setters are recognised only by returning the builder's own class, which is how
            // chainable setters look.
            if (m.getReturnType() == builder.getClass()) {
                // topath names the file the zoom screen writes: not into the working folder.
                m.invoke(builder, m.getName().equals("topath") ? new File(app().getCacheDir(), "1").getPath() : "1");
            }
        }
        return intent(builder);
    }

    @Test
    public void everyRouteOpensItsScreenAgainstTheSampleServer() throws Exception {
        serveSample();
        for (Map.Entry<String, Class> e : map("urls").entrySet()) {
            try {
                ActivityController<?> c = Robolectric.buildActivity(e.getValue(), routeIntent(e.getKey())).setup();
                waitFor(() -> true);
                c.pause().stop().destroy();
            } catch (RuntimeException ex) {
                throw new AssertionError("route " + e.getKey(), ex);
            }
        }
        for (Map.Entry<String, Class> e : map("fragments").entrySet()) {
            // newInstance needs an accessible no-argument constructor. The key is the failure
            // message.
            assertTrue(e.getKey(), e.getValue().newInstance() instanceof TabFragment);
        }
    }
}
