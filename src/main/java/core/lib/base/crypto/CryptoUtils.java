/*
 * Encrypts text with AES under a string key and decodes Base64, using NO_WRAP both ways.
 */
package core.lib.base.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with the ticket's salt as key, in Base64: the mirror of
 * EncryptInterceptor.decryptResponse.
 */
public class CryptoUtils {

    /**
     * Returns null when there is no usable key (no ticket yet): the server then asks for one.
     */
    public static String encrypt(String plain, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // AES needs a key of 16, 24 or 32 bytes. Any other length, or a null key, throws
            // inside the try and ends as null.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("utf-8"), "AES"));
            return Base64.encodeToString(cipher.doFinal(plain.getBytes("utf-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] decode(String base64) {
        // Invalid Base64 is not caught here; Base64.decode throws IllegalArgumentException.
        return Base64.decode(base64, Base64.NO_WRAP);
    }
}
