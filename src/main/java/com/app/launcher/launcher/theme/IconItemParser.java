package com.app.launcher.launcher.theme;

import org.xmlpull.v1.XmlPullParser;

/**
 * Parses an icon entry; the second argument is ignored, and the stored type and third argument go
 * to ThemeXmlUtils.parseIcon.
 */
final class IconItemParser implements ItemParser {
    final String type;

    IconItemParser(String str) {
        this.type = str;
    }

    @Override // com.app.launcher.launcher.theme.ItemParser
    public Object parse(XmlPullParser xmlPullParser, String str, String str2) {
        return parseIcon(xmlPullParser, str, str2);
    }

    public ThemeItem parseIcon(XmlPullParser xmlPullParser, String str, String str2) {
        return ThemeXmlUtils.parseIcon(this.type, str2, xmlPullParser);
    }
}
