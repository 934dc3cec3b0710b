package net.duohuo.core.util;

import java.io.File;

import net.duohuo.core.ioc.Ioc;

/**
 * The app's own folders.
 */
public class FileUtil {

    public static File getCacheDir() {
        File dir = Ioc.getApplicationContext().getExternalCacheDir();
        return dir != null ? dir : Ioc.getApplicationContext().getCacheDir();
    }

    /**
     * A video folder under the app's files, e.g. "/.MagVideo/".
     */
    public static File getDirVideo(String subPath) {
        File root = Ioc.getApplicationContext().getExternalFilesDir(null);
        return new File(root != null ? root : Ioc.getApplicationContext().getFilesDir(), subPath);
    }

    /**
     * Deletes the folder and everything in it.
     */
    public static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteDir(f);
            }
        }
        dir.delete();
    }
}
