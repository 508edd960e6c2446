/*
 * Turns a drawable reference string into a relative file path inside a theme. References
 * containing @raw/ map under res/, references containing @drawable/ map to the xhdpi drawable
 * folder, and anything else gives null.
 */
package com.app.launcher.launcher.theme;

public class ImageResourceItem extends ThemeItem {
    public String drawablePath;

    public ImageResourceItem(String name, String drawablePath) {
        this.name = name;
        this.drawablePath = drawablePath;
    }

    public String rawPath() {
        if (this.drawablePath != null && this.drawablePath.indexOf("@raw/") != -1) {
            // Drops only the leading character, so @raw/bg becomes res/raw/bg.png.
            return "res/" + this.drawablePath.substring(1) + ".png";
        }
        return null;
    }

    public String drawableFilePath() {
        if (this.drawablePath != null && this.drawablePath.indexOf("@drawable/") != -1) {
            // For example, @drawable/icon becomes res/drawable-xhdpi/icon.png.
            return "res/drawable-xhdpi/" + this.drawablePath.substring("@drawable/".length()) + ".png";
        }
        return null;
    }
}
