/*
 * Integer levels for theme loading: none is 0, partial 1, full 2.
 */
package com.app.launcher.launcher.theme;

public interface ThemeLoadMode {
    public static final int LOAD_FULL = 2;
    public static final int LOAD_NONE = 0;
    public static final int LOAD_PARTIAL = 1;
}
