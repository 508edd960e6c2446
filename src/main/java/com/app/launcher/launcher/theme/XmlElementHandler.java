package com.app.launcher.launcher.theme;

import android.content.res.TypedArray;

/**
 * Receives the elements of one XML document from ThemeXmlUtils: startElement for the root, then
 * readAttributes for every element below it. What it collects is left in result.
 */
abstract class XmlElementHandler {
    Object result;

    public abstract void reset();

    public abstract void readAttributes(TypedArray typedArray, String tagName);

    public abstract boolean startElement(String tagName);
}
