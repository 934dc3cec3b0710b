package net.duohuo.magappx.circle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.AppTest;
import org.robolectric.annotation.Config;

/**
 * Tabs, list rows and the texts shown, on a screen tall enough to show a few rows of each list.
 */
@Config(qualifiers = "h2000dp")
public abstract class Screens extends AppTest {

    /**
     * Taps tab i of the tab row that ShowListHeadTab put into tabsBox.
     */
    protected static void clickTab(View tabsBox, int i) {
        click(((ViewGroup) ((ViewGroup) tabsBox).getChildAt(0)).getChildAt(i));
    }

    /**
     * The on-screen row of the list item at position (below its headers), once it holds its
     * DataView (before the list loads, the footer stands at that place).
     */
    protected static View row(ListView list, int position) {
        waitFor(() -> list.getChildCount() > list.getHeaderViewsCount() + position
                && list.getChildAt(list.getHeaderViewsCount() + position).getTag() != null);
        return list.getChildAt(list.getHeaderViewsCount() + position);
    }

    /** The texts of the TextViews shown under root, in view order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first TextView shown under root with this text. */
    protected static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
