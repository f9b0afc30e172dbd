/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.pribenia.app;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 292;
  public static final String VERSION_NAME = "7.7.9";
}
