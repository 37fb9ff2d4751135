/*
 * Declares three static native methods; calling any of them before the library is loaded throws
 * UnsatisfiedLinkError.
 */
package com.zaltedex.crypto;

/**
 * The ticket handshake's encoding, in the native library "Crypto" (src/main/jni/crypto.c):
 * a nonce, the signature of the request text, and the decoding of the server's ticket result.
 */
public class JNICrypto {

    public static native String random(int length);

    public static native String sign(String data, boolean log);

    public static native String decode(String data, boolean log);
}
