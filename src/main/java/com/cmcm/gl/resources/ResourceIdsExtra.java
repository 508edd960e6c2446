package com.cmcm.gl.resources;

/**
 * Android framework resource ids (0x010Bxxxx), named by their value.
 */
public final class ResourceIdsExtra {

    /**
     * Type byte 0x0B. 17498112 is 0x010B0000 (entry 0) and 17498113 is entry 1. They are declared
     * in falling order.
     */
    public static final int RES_17498113 = 17498113;
    public static final int RES_17498112 = 17498112;

   
}
