/*
 * Lets the user pick local media from a four-column grid. It reads MediaStore into three shared
 * collections: paths, which is the grid order; videos, which marks the video paths; and picked,
 * which is the multi-select state. The adapter draws the cells from those three, and the click
 * listener updates picked or hands the chosen paths to answer, which packs the result extras and
 * closes.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The device's pictures (and videos when loaderVideo is "true"), newest first. With the boolean
 * extra single a tap answers that picture, otherwise taps select several and "完成" answers them;
 * a video answers at once with mediatype 2. The paths go back as a JSON array in "result".
 */
@SchemeName("pic_pick_album")
public class PicPickAlbumActivity extends MagBaseActivity {
    /**
     * Compared as a string: only the exact text "true" adds videos.
     */
    @Extra(def = "false")
    String loaderVideo;

    /**
     * The grid order is all pictures newest first, then, when videos are loaded, all videos newest
     * first after them. The two media are not interleaved by date, and the adapter reads this list
     * directly.
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * Holds the video paths, used for the "视频" label and to answer a video tap at once.
     */
    private final Set<String> videos = new HashSet<>();
    /**
     * Keeps the picks in tap order, and answer returns them in that order. A second tap on the
     * same path removes it.
     */
    private final List<String> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final GridView grid = new GridView(this);
        grid.setNumColumns(4);
        setContentView(grid);
        setTitle("选择图片");
        // Read straight from the intent as a boolean, unlike loaderVideo, which is an injected
        // string.
        final boolean single = getIntent().getBooleanExtra("single", false);
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        if ("true".equals(loaderVideo)) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videos);
        }
        // Each cell is a quarter of the display width. For example, a 1080 px wide display gives
        // 270 px squares, matching the four columns.
        final int size = IUtil.getDisplayWidth() / 4;
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Cells are recycled: only a new cell is inflated and sized, and a reused cell
                // keeps its size.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.pic_pick_album_item, parent, false);
                    ((FrescoImageView) convertView.findViewById(R.id.pic)).setWidthAndHeight(size, size);
                }
                // A video shows "视频", a picked picture shows the check mark, and anything else
                // gets empty text, which clears a label left on a recycled cell.
                String path = getItem(position);
                ((FrescoImageView) convertView.findViewById(R.id.pic)).loadLocalImage(path, R.color.image_def);
                ((TextView) convertView.findViewById(R.id.mark)).setText(videos.contains(path) ? "视频" : picked.contains(path) ? "✓" : "");
                return convertView;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = paths.get(position);
                // A video answers alone with mediatype 2, whatever single says; pictures always
                // answer with mediatype 1.
                if (videos.contains(path)) {
                    answer(Collections.singletonList(path), 2);
                } else if (single) {
                    answer(Collections.singletonList(path), 1);
                } else {
                    // List.remove returns false when the path was not picked, so this one call
                    // toggles it.
                    if (!picked.remove(path)) {
                        picked.add(path);
                    }
                    // Redraws the cells so the check marks follow the selection.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Only multi-select needs the done action; in single mode a tap already answers.
        if (!single) {
            getNavigator().setActionText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Done with nothing picked closes without setting a result, so the caller sees
                    // RESULT_CANCELED.
                    if (picked.isEmpty()) {
                        finish();
                    } else {
                        answer(picked, 1);
                    }
                }
            });
        }
    }

    /**
     * Adds the files of the media table, newest first; into also collects them when given.
     */
    private void query(Uri uri, Set<String> into) {
        // Reads only the file path column, sorted by date added, newest first.
        Cursor c = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor adds nothing, and the grid shows only what earlier queries found.
        if (c == null) {
            return;
        }
        while (c.moveToNext()) {
            paths.add(c.getString(0));
            if (into != null) {
                into.add(c.getString(0));
            }
        }
        // The cursor is closed after all rows are read.
        c.close();
    }

    /**
     * Result is a JSON array of the paths, for example ["/a.jpg","/b.jpg"], together with
     * mediatype 1 for pictures or 2 for a video.
     */
    private void answer(List<String> result, int mediatype) {
        Intent it = new Intent();
        it.putExtra("result", JSON.toJSONString(result));
        it.putExtra("mediatype", mediatype);
        setResult(RESULT_OK, it);
        finish();
    }
}
