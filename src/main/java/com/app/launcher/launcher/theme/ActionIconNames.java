/*
 * Shared string constants that name action icons: add, current and default, each with an inverse
 * variant, with add also in black and white variants.
 */
package com.app.launcher.launcher.theme;

public interface ActionIconNames {
    public static final String ADD = "add";
    public static final String ADD_BLACK = "add_black";
    public static final String ADD_INVERSE = "add_inverse";
    public static final String ADD_WHITE = "add_white";
    public static final String CURRENT = "current";
    public static final String CURRENT_INVERSE = "current_inverse";
    public static final String DEFAULT = "default";
    public static final String DEFAULT_INVERSE = "default_inverse";
}
