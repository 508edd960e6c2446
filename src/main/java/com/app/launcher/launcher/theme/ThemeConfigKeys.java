/*
 * String keys for theme configuration entries. ThemeConfigHandler stores values of differing types
 * under them: resource ids as Integer for drawable models, clean_scale and the folder middle,
 * padding, second-top and offset values as Float, icon_crop_padding and single_bg as Boolean, and
 * overlay_color_new as an Integer parsed from decimal text. It also keeps weather icons in a map
 * by name and iconbg_list icons in a list. Fields without modifiers are still public static final,
 * as in any interface.
 */
package com.app.launcher.launcher.theme;

public interface ThemeConfigKeys {
    public static final String ALERT_WIDGET_WEATHER = "alert_widget_weather";
    public static final String CHANGEWP_ARROW = "changewp_arrow";
    public static final String CHANGEWP_BG = "changewp_bg";
    public static final String CHANGEWP_COLOR = "changewp_color";
    public static final String CLEAN_BG = "clean_bg";
    public static final String CLEAN_SCALE = "clean_scale";
    public static final String LAUNCHER_THEME_VERSION = "CMLAUNCHER_THEME_VERSION";
    public static final String FOLDER = "folder";
    public static final String FOLDER_BG = "folder_bg";
    public static final String FOLDER_MIDDLE = "folder_middle";
    public static final String FOLDER_OFFSETY = "folder_offsety";
    public static final String FOLDER_PADDING = "folder_padding";
    public static final String FOLDER_SECONDTOP = "folder_secondtop";
    public static final String ICONBG = "iconbg";
    public static final String ICONBG_LIST = "iconbg_list";
    public static final String ICONMASK = "iconmask";
    public static final String ICON_CROP_PADDING = "icon_crop_padding";
    public static final String ICON_HIGHLIGHT = "iconhighlight";
    public static final String LIVE_IMAGES = "live_images";
    public static final String MENU = "menu";
    public static final String MODEL_3D = "3d_model";
    public static final String OVERLAY_COLOR_NEW = "overlay_color_new";
    public static final String SINGLE_BG = "single_bg";
    public static final String SINGLE_WALLPAPER = "single_wallpaper";
    String PAGE_INDICATOR = "pageindicator";
    String SCREEN_EFFECT = "screen_effect";
    String SEARCH = "search";
    String SHORTCUT_BAR = "shortcutbar";
    String SOUNDS = "sounds";
    String SOUNDS_3D = "3DSounds";
    String TEXTURE_CHARTLET_NEW = "texture_chartlet_new";
    String WALLPAPER = "wallpaper";
    String WEATHER = "weather";
    String WIDGET_SKIN = "widgetskin";
}
