/*
 * Static bitmap helpers: reading the rotation a file's EXIF data asks for, applying a rotation,
 * and scaling to a given size. rotateBitmap returns its input unchanged for angle 0 or a null
 * bitmap.
 */
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

/**
 * Bitmap rotation and scaling.
 */
public class ImageUtil {

    /**
     * The rotation in degrees that the file's EXIF orientation asks for, 0 when it has none.
     */
    public static int getExifOrientation(String path) {
        try {
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations map to degrees; mirrored or missing orientations give
            // 0, and so does an unreadable file through the catch.
            return o == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : o == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : o == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(int angle, Bitmap bmp) {
        if (angle == 0 || bmp == null) {
            return bmp;
        }
        Matrix m = new Matrix();
        m.postRotate(angle);
        // For 90 or 270 the rotated bitmap swaps its sides, so a 400 x 300 input becomes 300 x
        // 400; filtering smooths the result.
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
    }

    public static Bitmap zoomBitmap(Bitmap bmp, int w, int h) {
        // Scales to exactly w x h without keeping the aspect ratio.
        return Bitmap.createScaledBitmap(bmp, w, h, true);
    }
}
