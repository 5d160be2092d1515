package app.buildinfo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.pritezo.fitcloud.sdk";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.0.1-beta05";
}
