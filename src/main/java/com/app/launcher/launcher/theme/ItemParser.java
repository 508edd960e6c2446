/*
 * Common call shape for parsers that turn a theme XML element into an object.
 */
package com.app.launcher.launcher.theme;

import org.xmlpull.v1.XmlPullParser;

interface ItemParser {
    Object parse(XmlPullParser xmlPullParser, String themeName, String value);
}
