/*
 * Compile-time constants for the package name, with debug off and a release build type.
 */
package app.convert.config;

public final class ConvertConfig {
    public static final String packageName = "com.obrato.app_convert";
    public static final boolean debug = false;
    public static final String buildType = "release";
}
