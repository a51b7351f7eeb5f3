package com.telmetia.pureaccess.mfr;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.telmetia.pureaccess.mfr";

  public static final String BUILD_TYPE = "release";

  public static final boolean ENABLE_ENV_PICKER = false;

  public static final boolean ENABLE_SENTRY = true;

  public static final String FLAVOR_NAME = "release";

  public static final int VERSION_CODE = 2483;

  public static final String VERSION_NAME = "1.3.1-e04628d4";
}
