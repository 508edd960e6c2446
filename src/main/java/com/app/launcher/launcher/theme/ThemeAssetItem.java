/*
 * Theme item that locates a named asset under its theme's folder; for example, theme blue and
 * asset dock.png give blue/theme/dock.png, or null when there is no asset.
 */
package com.app.launcher.launcher.theme;

public class ThemeAssetItem extends ThemeItem {
    public String assetName;
    public String themeName;

    public ThemeAssetItem(String themeName, String name, String assetName) {
        this.themeName = themeName;
        this.name = name;
        this.assetName = assetName;
    }

    public String getThemePath() {
        if (this.assetName != null) {
            return this.themeName + "/theme/" + this.assetName;
        }
        return null;
    }
}
