/*
 * Robolectric tests of ThemeXmlUtils and ThemeConfigHandler against the app's real styleable ids.
 * A shipped themeConfigs resource is loaded end to end. Single model elements are fed straight to
 * a handler to probe value parsing. An inline XML string checks which elements parseItems turns
 * into items.
 */
package com.app.launcher.launcher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Xml;

import com.app.launcher.R;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ThemeXmlUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadsTheShippedThemeConfigs() {
        HashMap configs = ThemeXmlUtils.loadThemeConfigs(context, R.xml.theme_configs);

        // The map value is compared with a boxed int, so the wallpaper is stored as its Integer
        // resource id, not as a path.
        assertEquals(R.drawable.theme_wallpaper, configs.get(ThemeConfigKeys.WALLPAPER));
        assertEquals(0.85f, (Float) configs.get(ThemeConfigKeys.CLEAN_SCALE), 0f);
        assertEquals(Boolean.TRUE, configs.get(ThemeConfigKeys.SINGLE_BG));
        // Weather entries form a nested map keyed by each entry's config name. Icon backgrounds
        // form a list kept in document order.
        HashMap weather = (HashMap) configs.get(ThemeConfigKeys.WEATHER);
        assertEquals(2, weather.size());
        assertEquals("@drawable/weather_sunny", ((ImageResourceItem) weather.get("sunny")).drawablePath);
        assertEquals("@drawable/weather_rainy", ((ImageResourceItem) weather.get("rainy")).drawablePath);
        List iconbgs = (List) configs.get(ThemeConfigKeys.ICONBG_LIST);
        assertEquals(2, iconbgs.size());
        assertEquals("round", ((ThemeItem) iconbgs.get(0)).name);
        assertEquals("@drawable/iconbg_square", ((ImageResourceItem) iconbgs.get(1)).drawablePath);
    }

    @Test
    public void aDocumentWithAnotherRootGivesNull() {
        // A layout resource has a root other than themeConfigs, so startElement refuses it at
        // depth 1 and the loader returns null.
        assertNull(ThemeXmlUtils.loadThemeConfigs(context, android.R.layout.simple_list_item_1));
    }

    @Test
    public void cleanScaleFallsBackToOneWhenUnparsableAndIsDroppedWhenNotPositive() {
        assertEquals(1.0f, (Float) readModel(ThemeConfigKeys.CLEAN_SCALE, "big").get(ThemeConfigKeys.CLEAN_SCALE), 0f);
        assertFalse(readModel(ThemeConfigKeys.CLEAN_SCALE, "0").containsKey(ThemeConfigKeys.CLEAN_SCALE));
    }

    @Test
    public void overlayColourThatIsNotADecimalIntLeavesTheKeyUnset() {
        assertEquals(-65536, readModel(ThemeConfigKeys.OVERLAY_COLOR_NEW, "-65536").get(ThemeConfigKeys.OVERLAY_COLOR_NEW));
        // Only a decimal string within int range is stored. A hex string is not stored, and
        // neither is 4294901760, which exceeds Integer.MAX_VALUE; both leave the key unset.
        assertFalse(readModel(ThemeConfigKeys.OVERLAY_COLOR_NEW, "#FFFF0000").containsKey(ThemeConfigKeys.OVERLAY_COLOR_NEW));
        assertFalse(readModel(ThemeConfigKeys.OVERLAY_COLOR_NEW, "4294901760").containsKey(ThemeConfigKeys.OVERLAY_COLOR_NEW));
    }

    /**
     * Builds a handler over the generated R.styleable fields and calls startElement with the root
     * name before readAttributes, the same order loadThemeConfigs uses. It then reads one element
     * tagged model that carries config_name and config_value.
     */
    private HashMap readModel(String name, String value) {
        ThemeConfigHandler handler = new ThemeConfigHandler(ThemeXmlUtils.readResourceIds(R.styleable.class));
        handler.startElement("themeConfigs");
        TypedArray typedArray = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.config_name, name)
                .addAttribute(R.attr.config_value, value)
                .build(), R.styleable.ThemeConfigs);
        handler.readAttributes(typedArray, "model");
        typedArray.recycle();
        return (HashMap) handler.result;
    }

    @Test
    public void parsesActionIconsAndTexturesIntoItems() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<items>"
                + "<add value=\"@drawable/plus\"/>"
                + "<add_white value=\"@raw/plus_white\"/>"
                + "<unknown value=\"@drawable/skipped\"/>"
                + "<wall_texture value=\"wall.png\"/>"
                + "</items>"));

        HashMap items = ThemeXmlUtils.parseItems(parser, "night");

        // Three items result: add, add_white and wall_texture each produce one, while the unknown
        // element and the items root have no registered parser and are skipped.
        assertEquals(3, items.size());
        ImageResourceItem add = (ImageResourceItem) items.get(ActionIconNames.ADD);
        // A @drawable value resolves under drawable-xhdpi with no raw path, and a @raw value
        // resolves under res/raw with no drawable path. A texture's path is prefixed with the
        // theme name passed to parseItems.
        assertEquals("res/drawable-xhdpi/plus.png", add.drawableFilePath());
        assertNull(add.rawPath());
        ImageResourceItem addWhite = (ImageResourceItem) items.get(ActionIconNames.ADD_WHITE);
        assertEquals("res/raw/plus_white.png", addWhite.rawPath());
        assertNull(addWhite.drawableFilePath());
        ThemeAssetItem wall = (ThemeAssetItem) items.get(TextureNames.WALL_TEXTURE);
        assertEquals("night/theme/wall.png", wall.getThemePath());
    }
}
