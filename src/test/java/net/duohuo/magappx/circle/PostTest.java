package net.duohuo.magappx.circle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.AppTest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Helpers of the posting screens' tests: a list's rows, answering a screen started for a result,
 * picture files as the album picker answers them.
 */
public abstract class PostTest extends AppTest {

    /** The rows of a list, headers and footers not counted. */
    protected static int rows(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Taps the row at the position (headers not counted): its own listener, else the list's. */
    protected static void clickRow(ListView list, int position) {
        int at = position + list.getHeaderViewsCount();
        View row = list.getAdapter().getView(at, null, list);
        if (!row.performClick()) {
            list.performItemClick(row, at, at);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type in the activity, depth first. */
    protected static <V extends View> V first(Activity activity, Class<V> type) {
        List<View> views = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
        while (!type.isInstance(views.get(0))) {
            View v = views.remove(0);
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                views.add(i, ((ViewGroup) v).getChildAt(i));
            }
        }
        return type.cast(views.get(0));
    }

    /** Hands what the screen last started for a result the answer RESULT_OK with data. */
    protected static void answer(Activity activity, Intent data) {
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, data);
    }

    /** Hands the screen the result that the screen it started for a result has set. */
    protected static void answer(Activity activity, Activity answering) {
        assertTrue(answering.isFinishing());
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(),
                shadowOf(answering).getResultCode(), shadowOf(answering).getResultIntent());
    }

    /** The picker's answer of picture files with these names, each holding a few bytes. */
    protected static Intent album(String... names) throws IOException {
        List<String> paths = new ArrayList<>();
        for (String name : names) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(f.toPath(), new byte[]{1, 2, 3});
            paths.add(f.getAbsolutePath());
        }
        return new Intent().putExtra("result", JSON.toJSONString(paths));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
