package net.duohuo.magappx.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;

import net.duohuo.magappx.AppTest;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Starting screens through their routes, reading their texts, clicking, and the rows of their lists
 * (on a screen tall enough to show a few rows of each list).
 */
@Config(qualifiers = "h1600dp")
public abstract class Screens extends AppTest {

    /**
     * The Intent a route's launcher holds.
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

    protected static <T extends Activity> T start(Class<T> c, Object launcher) {
        return Robolectric.buildActivity(c, intent(launcher)).setup().get();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps tab i of the tab row that ShowListHeadTab put into tabsBox.
     */
    protected static void clickTab(View tabsBox, int i) {
        click(((ViewGroup) ((ViewGroup) tabsBox).getChildAt(0)).getChildAt(i));
    }

    /**
     * The on-screen row of the list item at position (below its headers).
     */
    protected static View row(ListView list, int position) {
        waitFor(() -> list.getChildCount() > list.getHeaderViewsCount() + position);
        return list.getChildAt(list.getHeaderViewsCount() + position);
    }
}
