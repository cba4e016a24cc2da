/*
 * Compile-time constants: a debug flag set to off, a package identifier string and a release build
 * type label.
 */
package app.config3;

public final class PictureConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.luck.picture.lib";
    public static final String BUILD_TYPE = "release";
}
