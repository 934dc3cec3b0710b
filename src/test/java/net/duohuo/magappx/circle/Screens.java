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
