/*
 * Maps a locale to a one-byte language code: 0 for a null or unknown language, 1 or 2 for Chinese,
 * and 0x03 to 0x47 for the languages in a fixed table. getLanguageType first looks up the locale's
 * language string directly, then compares it with each table key as normalized by Locale.
 * getContextLanguageType passes in the first locale of the current configuration.
 */
package util;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.system.PrefsExtensionsKt;
import logging.AppLogger;

public class LanguageTypes {

    /**
     * Builds a new map on each call with 69 entries, two per putPair line plus "sq", whose codes
     * run one apart from 0x03 to 0x47; callers may change the result without affecting later
     * calls.
     */
    public static Map<String, Byte> languageCodeMap() {
        HashMap<String, Byte> languageMap = new HashMap<>(80);
        MapUtils.putPair((byte) 0x03, languageMap, "en", (byte) 0x04, "de");
        MapUtils.putPair((byte) 0x05, languageMap, "ru", (byte) 0x06, "es");
        MapUtils.putPair((byte) 0x07, languageMap, "pt", (byte) 0x08, "fr");
        MapUtils.putPair((byte) 0x09, languageMap, "ja", (byte) 0x0A, "ar");
        MapUtils.putPair((byte) 0x0B, languageMap, "nl", (byte) 0x0C, "it");
        MapUtils.putPair((byte) 0x0D, languageMap, "bn", (byte) 0x0E, "hr");
        MapUtils.putPair((byte) 0x0F, languageMap, "cs", (byte) 0x10, "da");
        MapUtils.putPair((byte) 0x11, languageMap, "el", (byte) 0x12, "he");
        MapUtils.putPair((byte) 0x13, languageMap, "hi", (byte) 0x14, "hu");
        MapUtils.putPair((byte) 0x15, languageMap, "in", (byte) 0x16, "ko");
        MapUtils.putPair((byte) 0x17, languageMap, "ms", (byte) 0x18, "fa");
        MapUtils.putPair((byte) 0x19, languageMap, "pl", (byte) 0x1A, "ro");
        MapUtils.putPair((byte) 0x1B, languageMap, "sr", (byte) 0x1C, "sv");
        MapUtils.putPair((byte) 0x1D, languageMap, "th", (byte) 0x1E, "tr");
        MapUtils.putPair((byte) 0x1F, languageMap, "ur", (byte) 0x20, "vi");
        MapUtils.putPair((byte) 0x21, languageMap, "ca", (byte) 0x22, "lv");
        MapUtils.putPair((byte) 0x23, languageMap, "lt", (byte) 0x24, "nb");
        MapUtils.putPair((byte) 0x25, languageMap, "sk", (byte) 0x26, "sl");
        MapUtils.putPair((byte) 0x27, languageMap, "bg", (byte) 0x28, "uk");
        MapUtils.putPair((byte) 0x29, languageMap, "tl", (byte) 0x2A, "fi");
        MapUtils.putPair((byte) 0x2B, languageMap, "af", (byte) 0x2C, "rm");
        MapUtils.putPair((byte) 0x2D, languageMap, "my", (byte) 0x2E, "km");
        MapUtils.putPair((byte) 0x2F, languageMap, "am", (byte) 0x30, "be");
        MapUtils.putPair((byte) 0x31, languageMap, "et", (byte) 0x32, "sw");
        MapUtils.putPair((byte) 0x33, languageMap, "zu", (byte) 0x34, "az");
        MapUtils.putPair((byte) 0x35, languageMap, "hy", (byte) 0x36, "ka");
        MapUtils.putPair((byte) 0x37, languageMap, "lo", (byte) 0x38, "mn");
        MapUtils.putPair((byte) 0x39, languageMap, "ne", (byte) 0x3A, "kk");
        MapUtils.putPair((byte) 0x3B, languageMap, "gl", (byte) 0x3C, "is");
        MapUtils.putPair((byte) 0x3D, languageMap, "kn", (byte) 0x3E, "ky");
        MapUtils.putPair((byte) 0x3F, languageMap, "ml", (byte) 0x40, "mr");
        MapUtils.putPair((byte) 0x41, languageMap, "ta", (byte) 0x42, "mk");
        MapUtils.putPair((byte) 0x43, languageMap, "te", (byte) 0x44, "uz");
        MapUtils.putPair((byte) 0x45, languageMap, "eu", (byte) 0x46, "si");
        languageMap.put("sq", (byte) 0x47);

        return languageMap;
    }

    public static byte getLanguageType(@Nullable Locale locale) {
        if (locale == null) {
            return 0;
        }

        String language = locale.getLanguage();

        // Chinese is handled before the table, which has no "zh" key; code 1 when
        // isSimplifiedChinese reports true, 2 otherwise.
        if (language.equals(Locale.CHINESE.getLanguage())) {
            return PrefsExtensionsKt.isSimplifiedChinese(locale) ? (byte) 1 : (byte) 2;
        }

        // The table is rebuilt on every call; a German locale has language "de" and returns 0x04
        // here.
        Map<String, Byte> languageMap = languageCodeMap();
        Byte result = languageMap.get(language);
        if (result != null) {
            AppLogger.debug("getLanguageType in map direct, value=%d", result);
            return result;
        }

        // The Locale constructor may turn a key into another language string, such as "he" into
        // legacy "iw" on runtimes using legacy codes, so a locale reporting "iw" still finds 0x12
        // after the direct lookup missed.
        for (String loc : languageMap.keySet()) {
            Locale localizedLocale = new Locale(loc);
            if (language.equals(localizedLocale.getLanguage())) {
                AppLogger.info("getLanguageType in map local, value=%d", languageMap.get(loc));
                return languageMap.get(loc);
            }
        }

        // An unmatched language gets 0, the same code as a null locale.
        return 0;
    }

    public static byte getContextLanguageType(Context context) {
        // Uses only the first locale of the resources configuration; a null context throws
        // NullPointerException.
        return getLanguageType(context.getResources().getConfiguration().getLocales().get(0));
    }
}
