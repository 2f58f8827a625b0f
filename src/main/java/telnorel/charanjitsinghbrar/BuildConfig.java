package telnorel.charanjitsinghbrar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "telnorel.sampleclient";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "0.0.21";
  public static final String API_URL = "https://emsapi.service.example/";
  public static final boolean needHome = false;
  public static final boolean needCotactSync = false;
  public static final boolean needOtpLoginHome = false;
  public static final boolean isSideNavigation = false;
}
