/*
 * Holds compile-time constants for the debug flag, package name and build type.
 */
package welreTo;

final public class AppInfo {

    public final static boolean DEBUG = false;

    public final static String PACKAGE_NAME = "com.example.app";

    public final static String BUILD_TYPE = "release";
}
