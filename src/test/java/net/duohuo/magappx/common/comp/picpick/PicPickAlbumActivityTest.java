/*
 * Tests the album picker against Robolectric's media store. Pictures are added to the images
 * table, then tapped in the picker's grid. Single mode answers at once with the tapped path. Multi
 * mode keeps picks in tap order and answers them when the action text is pressed, or cancels when
 * nothing is picked. `assertAnswer` checks the finishing result: OK code, the paths as a JSON
 * array, and the media type.
 */
package net.duohuo.magappx.common.comp.picpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Set;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.PostTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PicPickAlbumActivityTest extends PostTest {

    static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /** Puts a file of the name into the device's media table at uri; answers its path. */
    private static String media(Uri uri, String name) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        try (Cursor c = resolver.query(resolver.insert(uri, values), new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /**
     * Taps each position in turn by building that cell from the grid's adapter and firing the
     * grid's item click, so a position tapped twice is tapped twice.
     */
    private static PicPickAlbumActivity tap(PicPickAlbumActivity pick, int... positions) {
        GridView grid = first(pick, GridView.class);
        for (int position : positions) {
            grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        }
        return pick;
    }

    /**
     * Reads the `mark` text of each listed cell and joins them with a trailing "|" after each. For
     * example, marks "✓", "✓", "" give "✓|✓||".
     */
    private static String shown(PicPickAlbumActivity pick, int... positions) {
        GridView grid = first(pick, GridView.class);
        StringBuilder marks = new StringBuilder();
        for (int position : positions) {
            marks.append(text(grid.getAdapter().getView(position, null, grid), R.id.mark)).append('|');
        }
        return marks.toString();
    }

    private static void assertAnswer(Activity pick, int mediatype, Object... paths) {
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The answer is the JSON array of the given paths in the given order, so pick order
        // matters.
        assertEquals(JSON.toJSONString(paths), shadowOf(pick).getResultIntent().getStringExtra("result"));
        assertEquals(mediatype, shadowOf(pick).getResultIntent().getIntExtra("mediatype", 0));
    }

    @Test
    public void singleModeAnswersTheTappedPicture() {
        Set<String> pictures = Set.of(media(IMAGES, "a.jpg"), media(IMAGES, "b.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicPickAlbumActivity.class).putExtra("single", true);
        PicPickAlbumActivity pick = start(PicPickAlbumActivity.class, intent);
        GridView grid = first(pick, GridView.class);
        // Grid order is not fixed here, so the two paths are compared as a set.
        assertEquals(pictures, Set.of(grid.getItemAtPosition(0), grid.getItemAtPosition(1)));
        // In single mode one tap answers at once with media type 1 and that cell's path.
        assertAnswer(tap(pick, 1), 1, grid.getItemAtPosition(1));
    }

    @Test
    public void severalPicturesAreAnsweredInTheOrderPickedAndNoneAnswersNothing() {
        List.of("a.jpg", "b.jpg", "c.jpg").forEach(name -> media(IMAGES, name));
        Intent intent = intent(UrlSchemeProxy.pic_pick_album(app()));
        // Taps 2, 0, 2, 1: picture 2 is picked then unpicked, leaving picks 0 and 1 in that order.
        PicPickAlbumActivity pick = tap(start(PicPickAlbumActivity.class, intent), 2, 0, 2, 1);
        // Only cells 0 and 1 show the mark, and cell 2 is blank after its second tap.
        assertEquals("✓|✓||", shown(pick, 0, 1, 2));
        click(pick.findViewById(R.id.navi_action_text));
        GridView grid = first(pick, GridView.class);
        assertAnswer(pick, 1, grid.getItemAtPosition(0), grid.getItemAtPosition(1));

        // A new picker with nothing tapped answers `RESULT_CANCELED` when the action is pressed.
        PicPickAlbumActivity none = start(PicPickAlbumActivity.class, intent);
        click(none.findViewById(R.id.navi_action_text));
        assertTrue(none.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(none).getResultCode());
    }
}
