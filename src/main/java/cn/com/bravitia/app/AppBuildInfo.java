/*
 * Holds fixed constants describing this build: application id, release build type, version code
 * and name, and a false debug flag.
 */
package cn.com.bravitia.app;

public final class AppBuildInfo {
  public static final String APPLICATION_ID = "cn.com.bravitia.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 46;
  public static final String VERSION_NAME = "3.5.7.1510";
  public static final boolean DEBUG = false;
}
