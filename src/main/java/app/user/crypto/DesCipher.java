/*
 * Encrypts and decrypts strings with DES, reading the key string from PrefsStore under
 * PASSWORD_ENC_SECRET on every call. Ciphertext travels as Android Base64 text. Both directions
 * catch every exception and return their input unchanged, so a failure looks the same as a
 * pass-through.
 */
package app.user.crypto;

import android.content.Context;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipher {
    private static final String ALGORITHM = "DES";

    public static String decrypt(Context context, String message) {
        try {
            String securityKey = (String) PrefsStore.getInstance(context).get("PASSWORD_ENC_SECRET", "");

            // DESKeySpec uses the first 8 bytes of the UTF-8 key; a key shorter than 8 bytes
            // throws and ends in the catch below.
            DESKeySpec keySpec = new DESKeySpec(securityKey.getBytes("UTF-8"));
            SecretKey key = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(keySpec);
            byte[] encrypted = Base64.decode(message, Base64.DEFAULT);

            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key);

            byte[] plainBytes = cipher.doFinal(encrypted);

            // Decodes with the platform default charset while encrypt encodes as UTF-8; on Android
            // both are UTF-8.
            return new String(plainBytes);
        } catch (Exception e) {
            return message;
        }
    }

    public static String encrypt(Context context, String message) {
        try {
            String securityKey = (String) PrefsStore.getInstance(context).get("PASSWORD_ENC_SECRET", "");

            DESKeySpec keySpec = new DESKeySpec(securityKey.getBytes("UTF-8"));
            SecretKey key = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);

            byte[] plainBytes = message.getBytes("UTF-8");
            byte[] encrypted = cipher.doFinal(plainBytes);

            // Base64.DEFAULT inserts line breaks into longer output, and the decoder in decrypt
            // accepts them.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            return message;
        }
    }
}
