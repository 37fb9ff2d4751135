/*
 * Compile-time constants describing a library module: its package name, release build type, and
 * version name 1.1 with code 2.
 */
package lib.build;

/**
 * <br>Automatically generated file. DO NOT MODIFY
 */
public final class LibBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pkmmte.view";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1";
}
