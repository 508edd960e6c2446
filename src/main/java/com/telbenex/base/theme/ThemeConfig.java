package com.telbenex.base.theme;

/**
 * Global feature switches.
 */
public class ThemeConfig {

    /**
     * These are compile-time constants, so javac inlines them into callers. Changing one needs
     * those callers recompiled.
     */
    public static final boolean ENABLE_BEAUTIFY = true; // beautify function
    public static final boolean FORCE_LOCAL = false; // whether enable local cards only
    public static final boolean SKIP_PRELOAD = false; // whether skip pre-load when there are no local cards
    public static final boolean ENABLE_CACHE = true; // whether enable theme detail cache
    public static final boolean ENABLE_REPORT = true; // whether enable message report

    public static final boolean ENABLE_PREVIEW = true;
    public static final String DEFAULT_THEME_ID = "themedefault";
    
}
