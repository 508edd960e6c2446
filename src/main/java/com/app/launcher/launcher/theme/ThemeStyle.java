/*
 * Mutable per-theme layout values: scales, offsets and switches, plus a display mode taken from
 * the MODE constants that starts at MODE_HIDE. The two static counters start at zero and are
 * shared by all instances. Each instance gets its own new PanelState.
 */
package com.app.launcher.launcher.theme;

public class ThemeStyle {
    public static final int MODE_ANIMATE = 2;
    public static final int MODE_FADE = 3;
    public static final int MODE_HIDE = 0;
    public static final int MODE_SHOW = 1;
    public static int sLoadCount = 0;
    public static int sRefreshCount = 0;
    public float arrowScale;
    public float bgScale;
    public float cleanScale;
    public float cropPadding;
    public boolean folderEnabled;
    public float middleScale;
    public int mode = MODE_HIDE;
    float offsetX;
    float offsetY;
    public float offsetYScale;
    public boolean paddingEnabled = false;
    public float paddingScale;
    public PanelState panelState = new PanelState();
    public float panelScale;
    public boolean secondTopEnabled = false;
    public boolean singleBgScale;
    public float singleWallpaperScale;
    public float weatherScale;
}
