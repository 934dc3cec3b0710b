package net.duohuo.magappx.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the chat screens the way the app does, from the route launcher's Intent, and reads what
 * they show.
 */
public abstract class ChatTest extends AppTest {

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The Intent of a route launcher (UrlSchemeProxy.x(app())...).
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

    protected static <T extends Activity> T start(Class<T> cls, Object launcher) {
        return Robolectric.buildActivity(cls, intent(launcher)).setup().get();
    }

    /**
     * The screen the activity started last.
     */
    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    protected static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.navi_title)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A click on a view of a started screen, then the main looper runs (the click's reset too).
     */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The row views the list shows now, after a layout pass.
     */
    protected static View row(ViewGroup list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(i);
    }
}
