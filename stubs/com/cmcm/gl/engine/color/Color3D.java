package com.cmcm.gl.engine.color;

/**
 * Stand-in for the 3D engine's colour, which is not rebuilt here: it keeps the components of an
 * ARGB colour int, each from 0 to 255.
 */
public class Color3D {
    public final int alpha;
    public final int red;
    public final int green;
    public final int blue;

    public Color3D(int color) {
        this.alpha = color >>> 24;
        this.red = (color >> 16) & 0xFF;
        this.green = (color >> 8) & 0xFF;
        this.blue = color & 0xFF;
    }
}
