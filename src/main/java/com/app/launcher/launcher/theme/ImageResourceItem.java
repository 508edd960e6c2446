package com.app.launcher.launcher.theme;

public class ImageResourceItem extends ThemeItem {
    public String drawablePath;

    public ImageResourceItem(String str, String str2) {
        this.name = str;
        this.drawablePath = str2;
    }

    public String rawPath() {
        String str = this.drawablePath;
        if (str != null && str.indexOf("@raw/") != -1) {
            return "res/" + this.drawablePath.substring(1) + ".png";
        }
        return null;
    }

    public String drawableFilePath() {
        String str = this.drawablePath;
        if (str != null && str.indexOf("@drawable/") != -1) {
            return "res/drawable-xhdpi/" + this.drawablePath.substring("@drawable/".length()) + ".png";
        }
        return null;
    }
}
