package com.quasaria.lib.com.http.api;

import com.quasaria.lib.com.BuildConfig;

/**
 * The server's address, ending in "/". It comes from the system property "quasaria.base_url"
 * (default http://127.0.0.1:8089/, the backend stand-in); HttpTools sends the vendors'
 * absolute addresses to the same server, keeping their paths.
 */
public class Constant {

    public static final String BASE_URL_PROPERTY = "quasaria.base_url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";

    public static final String BASE_URL = getBaseUrl();

    /** The setting as it stands now, ending in "/". */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /** A debug build of the library. */
    public static boolean isIsDebug() {
        return BuildConfig.DEBUG;
    }
}
