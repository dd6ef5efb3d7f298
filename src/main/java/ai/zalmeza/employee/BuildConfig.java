package ai.zalmeza.employee;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "ai.zalmeza.employee";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 118;

  public static final String VERSION_NAME = "1.2.28";
}
