package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Decoding, scaling and saving of pictures.
 */
public class PhotoUtil {

    /**
     * The picture at path reduced to fit w x h, saved as a new JPEG at the given quality.
     */
    public static File onPhotoZoom(String path, int w, int h, int quality) {
        File out = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + "zoom.jpg");
        Bitmap bmp = getLocalImage(new File(path), w, h);
        if (bmp != null) {
            compressImage(ImageUtil.zoomBitmap(bmp, w, h), out, quality);
        }
        return out;
    }

    /**
     * Decodes the file, sampled down so that it is not much larger than w x h.
     */
    public static Bitmap getLocalImage(File f, int w, int h) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getAbsolutePath(), options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= w && options.outHeight / (options.inSampleSize * 2) >= h) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(f.getAbsolutePath(), options);
    }

    public static void compressImage(Bitmap bmp, File out, int quality) {
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
