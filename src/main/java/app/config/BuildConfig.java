package app.config;

/**
 * Build constants.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.github.mjdev.libaums";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 75;
  public static final String VERSION_NAME = "0.7.6";
  @Deprecated
  public static final String APPLICATION_ID_COMPAT = "com.github.mjdev.libaums";
}
