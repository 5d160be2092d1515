/*
 * The screen helpers read the display metrics of the given context. aesEncrypt turns text into AES
 * ciphertext in Base64, using a key that key() builds from the BuildConfig setting.
 */
package com.quasaria.lib.com.tools;

import android.content.Context;
import android.util.Base64;

import com.quasaria.lib.com.BuildConfig;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ToolUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * AES/ECB/PKCS5 of the text with BuildConfig's password key, as Base64 without line breaks;
     * passwords go to the server this way.
     */
    public static String aesEncrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(BuildConfig.PW_AES), "AES"));
            // The text is encrypted as UTF-8 bytes, and PKCS5 padding rounds up to whole 16-byte
            // blocks: 5 bytes give 16, and 16 bytes give 32.
            byte[] bytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            return text;
        }
    }

    /** The first 16 bytes of the setting, padded with zeros. */
    private static byte[] key(String value) {
        byte[] key = new byte[16];
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // A 10-byte setting fills bytes 0-9 and leaves 10-15 as zero. A 20-byte setting has only
        // its first 16 bytes used, so the key is always 16 bytes (AES-128).
        System.arraycopy(bytes, 0, key, 0, Math.min(bytes.length, key.length));
        return key;
    }
}
