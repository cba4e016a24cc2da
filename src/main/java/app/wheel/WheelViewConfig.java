package app.wheel;

public final class WheelViewConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.contrarywind.view";
    public static final String VERSION_NAME = "4.0.9";
    public static final int DEFAULT_ITEM_COUNT = 30;
    public static final String VERSION_SUFFIX = "";
}
