/*
 * Gives fixed int names to Android framework resource ids, each name being its own decimal value;
 * as compile-time constants they are inlined into callers at build time, so callers must be
 * recompiled after any value here changes.
 */
package com.cmcm.gl.resources;

/**
 * Android framework resource ids (0x0111xxxx), named by their value.
 */
public final class ResourceIdsAlt {

    /**
     * Worked example: 17891333 − 17891328 = 5, giving 0x01110005; every value here falls between
     * 0x01110000 and 0x01110013.
     */
    public static final int RES_17891333 = 17891333;
    public static final int RES_17891339 = 17891339;
    public static final int RES_17891344 = 17891344;
    public static final int RES_17891345 = 17891345;
    public static final int RES_17891330 = 17891330;
    public static final int RES_17891336 = 17891336;
    public static final int RES_17891338 = 17891338;
    public static final int RES_17891341 = 17891341;
    public static final int RES_17891331 = 17891331;
    public static final int RES_17891340 = 17891340;
    public static final int RES_17891329 = 17891329;
    public static final int RES_17891328 = 17891328;
    public static final int RES_17891342 = 17891342;
    public static final int RES_17891346 = 17891346;
    public static final int RES_17891332 = 17891332;
    public static final int RES_17891347 = 17891347;
}
