package com.cmcm.gl.engine.c3dengine.util;

/**
 * Stand-in for the 3D engine's screen-to-scene conversion, which is not rebuilt here: with no
 * scene to convert into, the coordinates come back as given.
 */
public class CoordinateConverter {

    public static float[] convertCoordinates(float x, float y) {
        return new float[] { x, y };
    }
}
