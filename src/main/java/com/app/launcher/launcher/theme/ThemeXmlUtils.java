package com.app.launcher.launcher.theme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;

public class ThemeXmlUtils {
    /**
     * Item parsers keyed by element name: every action icon name and every texture name.
     */
    private static final HashMap ITEM_PARSERS = new HashMap();

    static {
        registerItemParsers(ActionIconNames.class, true);
        registerItemParsers(TextureNames.class, false);
    }

    private static void registerItemParsers(Class names, boolean icons) {
        for (Field field : names.getFields()) {
            try {
                String value = (String) field.get(null);
                ITEM_PARSERS.put(value, icons ? new IconItemParser(value) : new ThemeItemParser(value));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the index stored under an R.styleable field name such as "ThemeConfigs_config_name".
     */
    static int getAttrIndex(HashMap resourceIds, String name) {
        return ((Integer) resourceIds.get(name)).intValue();
    }

    /**
     * Maps each field name of an R.styleable class to its value: an Integer for an attribute
     * index, an int[] for a styleable's attribute array.
     */
    static HashMap readResourceIds(Class styleable) {
        HashMap resourceIds = new HashMap();
        for (Field field : styleable.getFields()) {
            try {
                resourceIds.put(field.getName(), field.get(null));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return resourceIds;
    }

    /**
     * Reads a themeConfigs document into a map keyed by ThemeConfigKeys names. Returns null when
     * the root is not themeConfigs or the document cannot be read.
     */
    public static HashMap loadThemeConfigs(Context context, int xmlId) {
        XmlResourceParser parser = null;
        try {
            HashMap ids = readResourceIds(context.getClassLoader().loadClass(context.getPackageName() + ".R$styleable"));
            XmlElementHandler handler = new ThemeConfigHandler(ids);
            handler.reset();
            parser = context.getResources().getXml(xmlId);
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getDepth() == 1) {
                    if (!handler.startElement(parser.getName())) {
                        return null;
                    }
                } else {
                    TypedArray typedArray = context.getResources().obtainAttributes(parser, (int[]) ids.get("ThemeConfigs"));
                    handler.readAttributes(typedArray, parser.getName());
                    typedArray.recycle();
                }
            }
            return (HashMap) handler.result;
        } catch (ClassNotFoundException | XmlPullParserException | IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

    /**
     * Reads an icon entry: its config_name and the "@type/entry" name of its config_drawable.
     * Returns null when either is missing.
     */
    static ThemeItem readItem(HashMap resourceIds, TypedArray typedArray) {
        String name = typedArray.getString(getAttrIndex(resourceIds, "ThemeConfigs_config_name"));
        int resourceId = typedArray.getResourceId(getAttrIndex(resourceIds, "ThemeConfigs_config_drawable"), 0);
        if (name == null || resourceId == 0) {
            return null;
        }
        Resources resources = typedArray.getResources();
        return new ImageResourceItem(name, "@" + resources.getResourceTypeName(resourceId) + "/" + resources.getResourceEntryName(resourceId));
    }

    /**
     * Reads every element that has a registered item parser, passing its "value" attribute on.
     * Returns the items keyed by name.
     */
    public static HashMap parseItems(XmlPullParser parser, String themeName) throws XmlPullParserException, IOException {
        HashMap items = new HashMap();
        for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            ItemParser itemParser = type == XmlPullParser.START_TAG ? (ItemParser) ITEM_PARSERS.get(parser.getName()) : null;
            if (itemParser != null) {
                ThemeItem item = (ThemeItem) itemParser.parse(parser, themeName, parser.getAttributeValue(null, "value"));
                items.put(item.name, item);
            }
        }
        return items;
    }

    static ThemeItem parseIcon(String type, String value, XmlPullParser parser) {
        return new ImageResourceItem(type, value);
    }

    static ThemeItem parseItem(String type, String themeName, String value, XmlPullParser parser) {
        return new ThemeAssetItem(themeName, type, value);
    }
}
