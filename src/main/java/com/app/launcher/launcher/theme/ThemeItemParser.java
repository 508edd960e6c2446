package com.app.launcher.launcher.theme;

import org.xmlpull.v1.XmlPullParser;

/**
 * Passes the stored type and both string arguments unchanged to ThemeXmlUtils.parseItem.
 */
final class ThemeItemParser implements ItemParser {
    final String type;

    ThemeItemParser(String str) {
        this.type = str;
    }

    @Override // com.app.launcher.launcher.theme.ItemParser
    public Object parse(XmlPullParser xmlPullParser, String str, String str2) {
        return ThemeXmlUtils.parseItem(this.type, str, str2, xmlPullParser);
    }
}
