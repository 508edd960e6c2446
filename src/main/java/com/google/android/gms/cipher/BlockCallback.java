package com.google.android.gms.cipher;

/**
 * One pass over a CipherState's registers; the two arrays are handed on by the caller.
 */
interface BlockCallback {
    void process(byte[] cipherText, byte[] plainText);
}
