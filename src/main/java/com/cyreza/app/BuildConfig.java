package com.cyreza.app;

/**
 * Auto-generated file. DO NOT MODIFY.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.webapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.0.4";

  /**
   * URL objetivo.
   */
  public static final String TARGET_URL = "https://webapp.example";
}
