/*
 * Adapts ThemeXmlUtils.parseIcon to ItemParser for one item type fixed at construction; the theme
 * name passed to parse is not forwarded.
 */
package com.app.launcher.launcher.theme;

import org.xmlpull.v1.XmlPullParser;

final class IconItemParser implements ItemParser {
    final String type;

    IconItemParser(String type) {
        this.type = type;
    }

    @Override
    public Object parse(XmlPullParser xmlPullParser, String themeName, String value) {
        return parseIcon(xmlPullParser, themeName, value);
    }

    public ThemeItem parseIcon(XmlPullParser xmlPullParser, String themeName, String value) {
        return ThemeXmlUtils.parseIcon(this.type, value, xmlPullParser);
    }
}
