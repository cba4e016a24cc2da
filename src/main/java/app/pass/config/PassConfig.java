/*
 * Compile-time constants for the package name, with debug on and a debug build type.
 */
package app.pass.config;

public final class PassConfig {
    public static final String packageName = "com.baidu.passbqt";
    public static final boolean debug = true;
    public static final String buildType = "debug";
}
