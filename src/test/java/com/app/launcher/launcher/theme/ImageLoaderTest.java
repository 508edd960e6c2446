/*
 * Robolectric tests of ImageLoader. Each test writes small red PNGs into a temporary folder, then
 * checks the loaded bitmap's size and mutability, the choice between a file and its density-named
 * sibling variants, and the reading of text files, including a missing one.
 */
package com.app.launcher.launcher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Creates the parent folders first, so a path such as "hdpi/icon.png" lands in a subfolder
     * beside the base "icon.png". Returns the absolute path that ImageLoader is given.
     */
    private String writePng(String path, int size) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void loadsAMutableBitmapAtTheFilesOwnSize() throws Exception {
        Bitmap bitmap = ImageLoader.loadBitmap(writePng("icon.png", 12));
        assertEquals(12, bitmap.getWidth());
        assertEquals(12, bitmap.getHeight());
        assertTrue(bitmap.isMutable());
    }

    @Test
    public void scalesFromTheGivenDensityWithoutAVariant() throws Exception {
        // The default screen is 160 dpi: a file made for 80 dpi doubles.
        Bitmap bitmap = ImageLoader.loadBitmap(context, writePng("icon.png", 10), 80);
        assertEquals(20, bitmap.getWidth());
    }

    @Test
    public void takesTheHdpiVariantUnscaledOnALowDensityScreen() throws Exception {
        // When an hdpi sibling is present, the 6-pixel variant is returned as it is, not the base
        // file scaled from 80 dpi to 20 pixels.
        String path = writePng("icon.png", 10);
        writePng("hdpi/icon.png", 6);
        assertEquals(6, ImageLoader.loadBitmap(context, path, 80).getWidth());
    }

    /**
     * The xxhdpi qualifier gives Robolectric's screen 480 dpi, and the test expects the xxhdpi
     * sibling of width 30.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void takesTheXxhdpiVariantUnscaledOnAHighDensityScreen() throws Exception {
        String path = writePng("icon.png", 10);
        writePng("xxhdpi/icon.png", 30);
        assertEquals(30, ImageLoader.loadBitmap(context, path, 160).getWidth());
    }

    @Test
    public void readsTextLineByLineAndGivesEmptyOrNullForAMissingFile() throws Exception {
        File file = folder.newFile("theme.txt");
        Files.write(file.toPath(), "first\nsecond".getBytes(StandardCharsets.UTF_8));
        // A newline is appended after every line, the last included, so the unterminated "second"
        // still ends in one. A missing file reads as an empty string but opens as null.
        assertEquals("first\nsecond\n", ImageLoader.readText(file.getAbsolutePath()));
        String missing = new File(folder.getRoot(), "missing.txt").getAbsolutePath();
        assertEquals("", ImageLoader.readText(missing));
        assertNull(ImageLoader.openStream(missing));
    }
}
