/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.pribenia.app;

public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
