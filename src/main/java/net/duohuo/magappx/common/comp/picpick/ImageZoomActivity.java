package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "image_zoom" scheme name. Writes the picture at extra "file" to extra
 * "topath" as a JPEG of quality "compress" and answers OK (cancelled when the file can't be read).
 */
@SchemeName("image_zoom")
public class ImageZoomActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap bmp = BitmapFactory.decodeFile(getIntent().getStringExtra("file"));
        if (bmp != null) {
            PhotoUtil.compressImage(bmp, new File(getIntent().getStringExtra("topath")), Integer.parseInt(getIntent().getStringExtra("compress")));
        }
        setResult(bmp == null ? RESULT_CANCELED : RESULT_OK);
        finish();
    }
}
