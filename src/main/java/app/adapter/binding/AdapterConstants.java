/*
 * Compile-time build flags for the adapter module: debug off, package name, release build type.
 */
package app.adapter.binding;

/**
 * @Introduce AdapterConstants
 */
public final class AdapterConstants {

    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.obrato.adapter";
    public static final String BUILD_TYPE = "release";
}
