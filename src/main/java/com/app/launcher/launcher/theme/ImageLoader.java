package com.app.launcher.launcher.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
     * be drawn onto.
     */
    public static Bitmap loadBitmap(String str) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inMutable = true;
        return decodeBitmap(str, options);
    }

    /**
     * Returns null when the file cannot be opened, so callers must check before reading.
     */
    public static InputStream openStream(String str) {
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(str);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            fileInputStream = null;
        }
        return fileInputStream;
    }

    public static Bitmap loadBitmap(Context context, String str, int i) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int i2 = context.getResources().getDisplayMetrics().densityDpi;
        // When a density-specific file exists, it was made for this screen, so source density is
        // set to the screen's and no scaling happens. Otherwise i is the file's density: for
        // example, 320 on a 480 dpi screen scales by 1.5.
        String resolveDpiPath = resolveDpiPath(str, i2);
        if (!resolveDpiPath.equals(str)) {
            i = i2;
            str = resolveDpiPath;
        }
        options.inDensity = i;
        options.inTargetDensity = i2;
        return decodeBitmap(str, options);
    }

    public static Bitmap decodeBitmap(String str, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        // Null options means default decoding at a sample size of 1.
        if (options == null) {
            options = new BitmapFactory.Options();
            options.inSampleSize = 1;
        }
        // On out-of-memory, retry with a doubled sample size up to 4
        while (bitmap == null) {
            try {
                bitmap = BitmapFactory.decodeFile(str, options);
                // A null result from a missing or unreadable file reaches break and is returned
                // without retrying.
                if (bitmap != null) {
                    continue;
                }
            } catch (OutOfMemoryError e) {
                // Starting from 1, attempts run at 1, 2 and 4; a third failure gives 8 and returns
                // null.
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
     * On screens of 240 dpi or less, prefers an hdpi/ subfolder variant. str is a directory prefix
     * used only for the existence check, and the returned path stays relative.
     */
    public static String resolveHdpiPath(Context context, String str, String str2) {
        String str3 = str2;
        if (context != null && context.getResources().getDisplayMetrics().densityDpi <= 240) {
            String substring2 = str2.substring(str2.lastIndexOf("/") + 1);
            str3 = str2.replace(substring2, "hdpi/" + substring2);
        }
        if (!new File(str + str3).exists()) {
            return str2;
        }
        return str3;
    }

    public static String readText(String str) {
        FileInputStream fileInputStream = null;
        BufferedReader bufferedReader = null;
        String str2 = "";
        try {
            fileInputStream = new FileInputStream(str);
            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Each line gets a trailing "\n" even if the file had none; on any error the text
                // read so far is returned, and it is empty if opening failed.
                str2 = (str2 + readLine) + "\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                }
            }
        }
        return str2;
    }

    /**
     * 240 dpi or less tries hdpi/, 480 or more tries xxhdpi/, and anything between keeps the path.
     * A missing variant falls back to the original, e.g. "/t/icon.png" at 480 becomes
     * "/t/xxhdpi/icon.png" only if that file exists.
     */
    public static String resolveDpiPath(String absolutePath, int i) {
        String str = absolutePath;
        if (i <= 240) {
            String substring2 = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
            str = absolutePath.replace(substring2, "hdpi/" + substring2);
        } else if (i >= 480) {
            String substring3 = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
            str = absolutePath.replace(substring3, "xxhdpi/" + substring3);
        }
        if (!new File(str).exists()) {
            return absolutePath;
        }
        return str;
    }
}
