package com.google.android.gms.u674u1d62;

/**
 * One mixing pass over a state; the two arrays are handed on by the caller.
 */
interface MixingPass {
    void process(byte[] data, byte[] buffer);
}
