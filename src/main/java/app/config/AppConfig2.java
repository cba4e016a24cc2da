package app.config;

public final class AppConfig2 {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.obrato.vm_action";
}
