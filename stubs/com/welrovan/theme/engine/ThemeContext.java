package com.welrovan.theme.engine;

import android.content.Context;

/**
 * Stand-in for the 3D engine's theme context, which is not rebuilt here: it only holds the
 * Android Context it is made with.
 */
public class ThemeContext {
    public final Context context;

    public ThemeContext(Context context) {
        this.context = context;
    }
}
