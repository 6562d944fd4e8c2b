package com.app.opticsplanet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.app.opticsplanet";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 471;
  public static final String VERSION_NAME = "2.17.0";
}
