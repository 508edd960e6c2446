package com.app.launcher.launcher.theme;

public class ThemeAssetItem extends ThemeItem {
    public String assetName;
    public String themeName;

    public ThemeAssetItem(String str, String str2, String str3) {
        this.themeName = str;
        this.name = str2;
        this.assetName = str3;
    }

    /**
     * Builds "<themeName>/theme/<assetName>"; returns null when no asset name is set.
     */
    public String getThemePath() {
        if (this.assetName != null) {
            return this.themeName + "/theme/" + this.assetName;
        }
        return null;
    }
}
