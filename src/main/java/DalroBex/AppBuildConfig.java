/*
 * Holds fixed build constants: a package name string, a debug flag and a build type.
 */
package DalroBex;

public final class AppBuildConfig {
    public static final String packageName="com.example.security";
    public static final boolean debug=false;
    public static final String buildType="release";
}
