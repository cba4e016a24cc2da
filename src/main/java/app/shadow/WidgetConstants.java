/*
 * Build flags for the widget module: debug off, its package name, release type.
 */
package app.shadow;

/**
 * @Introduce BuildConfig
 */
public final class WidgetConstants {
    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.obrato.widget";

    public static final String BUILD_TYPE = "release";
}
