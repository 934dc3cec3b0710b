/*
 * Tests the settings screen. It covers the cache size and cache clearing, logging out with the
 * server call, cookie removal and the sign_out event, and what a visitor sees. loggedIn sets up
 * user 7 with a session cookie, a 512 KiB image in Fresco's main disk cache, a sign_out counter,
 * and a logout reply that succeeds or fails. answer taps a button on the latest alert and idles
 * the main looper so its handler runs before the next check.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.main.login.UserApi;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends AppTest {

    private SettingActivity start() {
        Activity host = host();
        UrlSchemeProxy.setting(host).go();
        return next(host, SettingActivity.class);
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logged in, with a cookie and an image cached; counts sign_out.
     */
    private AtomicInteger loggedIn(boolean logoutSucceeds) throws Exception {
        // The logout reply's success flag is spliced into the JSON as true or false.
        serve("{\"objects\": {\"/mag/user/v1/User/logout\": {\"success\": " + logoutSucceeds + "}}}");
        login(7);
        HttpUrl url = HttpUrl.get(server.base());
        // Stores one cookie, sid=1, for the server's base URL. cookies() counts what would be sent
        // back there.
        Ioc.get(CookieJar.class).saveFromResponse(url, List.of(Cookie.parse(url, "sid=1")));
        // The 512 KiB image is 0.5M of the cache size that is shown later.
        Fresco.getImagePipelineFactory().getMainFileCache().insert(new SimpleCacheKey("pic"), os -> os.write(new byte[512 * 1024]));
        AtomicInteger signOut = new AtomicInteger();
        // Registered under the key "test", this listener counts each sign_out event and returns
        // false.
        Ioc.get(EventBus.class).registerListener("sign_out", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                signOut.incrementAndGet();
                return false;
            }
        });
        return signOut;
    }

    private int cookies() {
        return Ioc.get(CookieJar.class).loadForRequest(HttpUrl.get(server.base())).size();
    }

    @Test
    public void clearingTheCacheAfterTheConfirmEmptiesTheImAndImageCaches() throws Exception {
        loggedIn(true);
        // The IM directory is under the cache dir and named after logged-in user 7. It gets a 1
        // MiB file.
        File im = new File(RuntimeEnvironment.getApplication().getCacheDir(), "im/7");
        im.mkdirs();
        Files.write(new File(im, "voice").toPath(), new byte[1024 * 1024]);
        SettingActivity setting = start();
        // 1 MiB of IM files plus the 0.5 MiB image gives "1.5M".
        assertEquals("1.5M", text(setting, R.id.cache_size));
        assertEquals("关于 (1.2.0)", text(setting, R.id.version));

        click(setting, R.id.clear_cache);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Clearing removes both the IM directory and the image entry, so the size reads "0.0M".
        waitFor(() -> "0.0M".equals(text(setting, R.id.cache_size)));
        assertEquals("清除成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(im.exists());
        assertFalse(Fresco.getImagePipelineFactory().getMainFileCache().hasKey(new SimpleCacheKey("pic")));
    }

    @Test
    public void loggingOutAfterTheConfirmTellsTheServerClearsTheCookiesAndSignsOut() throws Exception {
        AtomicInteger signOut = loggedIn(true);
        // Opened from the personal centre, so the test can check that both screens finish.
        UserInfoActivity centre = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(centre, R.id.settinglayout);
        SettingActivity setting = next(centre, SettingActivity.class);
        click(setting, R.id.logout);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Confirming finishes both screens and ends the login with no wait. The sign_out event
        // arrives later, and the cookie is gone by then.
        assertTrue(setting.isFinishing());
        assertTrue(centre.isFinishing());
        assertFalse(UserApi.checkLogin());
        waitFor(() -> signOut.get() == 1);
        assertEquals(0, cookies());
    }

    @Test
    public void aRefusedLogoutKeepsTheCookiesAndAVisitorHasNoLogoutButClearsTheImageCache() throws Exception {
        AtomicInteger signOut = loggedIn(false);
        SettingActivity setting = start();
        click(setting, R.id.logout);
        // The negative button leaves the user logged in.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(UserApi.checkLogin());
        click(setting, R.id.logout);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Net.client is static, so get(null) reads it. Its dispatcher shows when the logout call
        // has ended.
        Field client = Net.class.getDeclaredField("client");
        client.setAccessible(true);
        OkHttpClient http = (OkHttpClient) client.get(null);
        // with no call running, the refused answer has been posted to the main looper
        waitFor(() -> server.last("/mag/user/v1/User/logout") != null && http.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // With the refused logout, the cookie survives and no sign_out is fired.
        assertEquals(1, cookies());
        assertEquals(0, signOut.get());

        // This screen hides both the logout and login rows. No IM directory was made in this test,
        // so only the 512 KiB image counts, giving "0.5M".
        SettingActivity visitor = start();
        assertEquals(View.GONE, visitor.findViewById(R.id.logout).getVisibility());
        assertEquals(View.GONE, visitor.findViewById(R.id.login_layout).getVisibility());
        assertEquals("0.5M", text(visitor, R.id.cache_size));
        click(visitor, R.id.clear_cache);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "0.0M".equals(text(visitor, R.id.cache_size)));
        // A later login and an addAccount event must not bring the cleared size back above "0.0M".
        login(8);
        Ioc.get(EventBus.class).fireEvent("addAccount", "8", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.0M", text(visitor, R.id.cache_size));
    }
}
