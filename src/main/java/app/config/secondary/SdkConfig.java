/*
 * Holds fixed constants: a package name string, a debug flag and a build type.
 */
package app.config.secondary;

public final class SdkConfig {
    public static final String packageName ="cn.example.config";
    public static final boolean debug = false;
    public static final String buildType ="release";
}
