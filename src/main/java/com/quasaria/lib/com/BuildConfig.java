package com.quasaria.lib.com;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.quasaria.lib.com";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final String AES_KEY = "YOUR_AES_KEY";
  // Field from build type: release
  public static final String AES_KEY_D = "YOUR_AES_KEY_D";
  // Field from build type: release
  public static final String PW_AES = "YOUR_PW_AES";
  // Field from build type: release
  public static final String PW_AES_D = "YOUR_PW_AES_D";
}
