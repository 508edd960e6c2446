/*
 * Decodes theme image files into bitmaps and reads text files, all from file-system paths. The
 * density-aware lookups try an hdpi/ or xxhdpi/ folder beside the file and fall back to the given
 * path when that variant is absent. The Context overload of loadBitmap then sets the decode
 * densities so the bitmap is scaled to the screen. Every bitmap load ends in decodeBitmap, which
 * retries with coarser sampling after an out-of-memory error.
 */
package com.app.launcher.launcher.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ImageLoader {
    /**
     * Decodes at the file's own pixel size with no density scaling, into a mutable bitmap that can
     * be changed after loading.
     */
    public static Bitmap loadBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inMutable = true;
        return decodeBitmap(path, options);
    }

    /**
     * Returns null instead of throwing when the file cannot be opened; the caller owns the
     * returned stream and has to close it.
     */
    public static InputStream openStream(String path) {
        try {
            return new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap loadBitmap(Context context, String path, int fileDensity) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int screenDensity = context.getResources().getDisplayMetrics().densityDpi;
        // When a density-specific file exists, it was made for this screen, so source density is
        // set to the screen's and no scaling happens. Otherwise fileDensity applies: for
        // example, 320 on a 480 dpi screen scales by 1.5.
        String dpiPath = resolveDpiPath(path, screenDensity);
        if (!dpiPath.equals(path)) {
            fileDensity = screenDensity;
            path = dpiPath;
        }
        options.inDensity = fileDensity;
        options.inTargetDensity = screenDensity;
        return decodeBitmap(path, options);
    }

    public static Bitmap decodeBitmap(String path, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        // The retries below change a caller's options object in place, so its inSampleSize can be
        // larger after the call.
        if (options == null) {
            options = new BitmapFactory.Options();
            options.inSampleSize = 1;
        }
        // On out-of-memory, retry with a doubled sample size up to 4
        while (bitmap == null) {
            try {
                bitmap = BitmapFactory.decodeFile(path, options);
                // A non-null bitmap ends the loop through its condition; a null result without an
                // error falls to the break and is returned as null.
                if (bitmap != null) {
                    continue;
                }
            } catch (OutOfMemoryError e) {
                // A fresh Options has inSampleSize 0, so taking the max with 1 makes the first
                // retry 2 and the next 4; a third failure gives 8, which ends the loop with null.
                // Each doubling halves width and height.
                options.inSampleSize = Math.max(options.inSampleSize, 1) * 2;
                if (options.inSampleSize <= 4) {
                    continue;
                }
            }
            break;
        }
        return bitmap;
    }

    /**
     * On screens of 240 dpi or less, prefers an hdpi/ subfolder variant. directory is a prefix
     * used only for the existence check, and the returned path stays relative.
     */
    public static String resolveHdpiPath(Context context, String directory, String path) {
        String hdpiPath = path;
        // With a null context or a screen above 240 dpi, hdpiPath stays equal to path, and path is
        // returned either way.
        if (context != null && context.getResources().getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            // For example, icons/app.png becomes icons/hdpi/app.png, and a bare app.png with no
            // slash becomes hdpi/app.png.
            hdpiPath = path.replace(fileName, "hdpi/" + fileName);
        }
        if (!new File(directory + hdpiPath).exists()) {
            return path;
        }
        return hdpiPath;
    }

    /**
     * Ends every line with a newline, the last one included; after a read error it returns the
     * text read so far, or an empty string if the file never opened.
     */
    public static String readText(String path) {
        FileInputStream fileInputStream = null;
        BufferedReader bufferedReader = null;
        String text = "";
        try {
            fileInputStream = new FileInputStream(path);
            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                text = text + readLine + "\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
        return text;
    }

    /**
     * Unlike resolveHdpiPath, this checks the path itself and also tries xxhdpi/ at 480 dpi or
     * more; screens between 241 and 479 dpi always get absolutePath back.
     */
    public static String resolveDpiPath(String absolutePath, int densityDpi) {
        String dpiPath = absolutePath;
        if (densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            String fileName = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
            dpiPath = absolutePath.replace(fileName, "hdpi/" + fileName);
        } else if (densityDpi >= DisplayMetrics.DENSITY_XXHIGH) {
            String fileName = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
            dpiPath = absolutePath.replace(fileName, "xxhdpi/" + fileName);
        }
        if (!new File(dpiPath).exists()) {
            return absolutePath;
        }
        return dpiPath;
    }
}
