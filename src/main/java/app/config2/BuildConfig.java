package app.config2;

public final class BuildConfig {
    public static final String VERSION_NAME = "1.0.0";
    public static final String FLAVOR = "";
    public static final String BUILD_TAG = "";
    public static final String VERSION_CODE = "70005";
    public static final int LIBRARY_TYPE = 1;
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String SUFFIX = "";
}
