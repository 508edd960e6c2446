/*
 * Adapts ThemeXmlUtils.parseItem to ItemParser for one item type fixed at construction, forwarding
 * both the theme name and the value.
 */
package com.app.launcher.launcher.theme;

import org.xmlpull.v1.XmlPullParser;

final class ThemeItemParser implements ItemParser {
    final String type;

    ThemeItemParser(String type) {
        this.type = type;
    }

    @Override
    public Object parse(XmlPullParser xmlPullParser, String themeName, String value) {
        return ThemeXmlUtils.parseItem(this.type, themeName, value, xmlPullParser);
    }
}
