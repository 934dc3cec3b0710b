package net.duohuo.magappx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.main.login.model.UserPreference;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/**
 * Starts the application (Fresco's native loader in test mode first) and, on request, the server
 * stand-in with the test's own data, with Net pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startApp() throws Exception {
        SoLoader.setInTestMode();
        RuntimeEnvironment.getApplication();
        // butterknife drops clicks until its reset runs on a view's looper; a click on a view
        // that is not on screen would leave it dropping the clicks of later tests.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    protected StubServer serve(String dataJson) {
        server = StubServer.start(dataJson);
        System.setProperty(Net.SERVER, server.base());
        return server;
    }

    /**
     * The server stand-in with the start's sample data, stubs/server/sample.json.
     */
    protected StubServer serveSample() throws IOException {
        return serve(new String(Files.readAllBytes(Paths.get("stubs/server/sample.json")), StandardCharsets.UTF_8));
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The Intent a UrlSchemeProxy launcher has built.
     */
    protected static Intent intent(Object launcher) {
        try {
            Field it = launcher.getClass().getDeclaredField("it");
            it.setAccessible(true);
            return (Intent) it.get(launcher);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the screen with an Intent, or with the Intent of a UrlSchemeProxy launcher.
     */
    protected static <T extends Activity> T start(Class<T> screen, Object intentOrLauncher) {
        T a = Robolectric.buildActivity(screen, intentOrLauncher instanceof Intent ? (Intent) intentOrLauncher : intent(intentOrLauncher)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * A screen to start routes from.
     */
    protected static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The screen that from started last, built from its intent.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        return start(screen, shadowOf(from).getNextStartedActivity());
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * A click, then the main looper runs (butterknife's reset of its click guard too).
     */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void login(int userId) {
        Ioc.get(UserPreference.class).setUserId(userId);
        Ioc.get(UserPreference.class).commit();
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty(Net.SERVER);
        if (server != null) {
            server.stop();
        }
    }
}
