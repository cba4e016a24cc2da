/*
 * Compile-time build constants: debugging off, a release build type and a package name.
 */
package app.analytics;

public final class Config {
    public static final boolean debugEnabled = false;
    public static final String packageName = "com.obrato.statistics";
    public static final String buildType = "release";
}
