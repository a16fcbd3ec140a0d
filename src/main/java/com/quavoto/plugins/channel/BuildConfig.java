package com.quavoto.plugins.channel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG=true;
  public static final String LIBRARY_PACKAGE_NAME="com.quavoto.plugins.channel";
  public static final String BUILD_TYPE="debug";
}
