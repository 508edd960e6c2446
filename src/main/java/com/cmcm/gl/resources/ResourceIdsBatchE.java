package com.cmcm.gl.resources;

/**
 * Resource ids of the Android framework package.
 */
public final class ResourceIdsBatchE {
    /**
     * These are two adjacent ids: 0x01130001 and 0x01130000, entries 1 and 0.
     */
    public static final int ID_18022401 = 18022401;
    public static final int ID_18022400 = 18022400;
}
