/*
 * Reverses AppUtils.encrypt with the same cipher setup: Base64 text goes in and UTF-8 text comes
 * out.
 */
package androidx.base;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

public class Decryptor {

    /** Decrypts what AppUtils.encrypt encrypts; null when s is not such a text. */
    public static String decrypt(String s) {
        try {
            // DEFAULT decoding also accepts text with line breaks, and any decode or padding error
            // gives null instead of an exception.
            return new String(AppUtils.cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(s, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
