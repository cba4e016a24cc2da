/*
 * Compile-time constants for the package name, a disabled debug flag and a release build type.
 */
package app.cache.config;

public final class CacheConfig {
    public static final String packageName = "com.obrato.kv_cache";
    public static final boolean debug = false;
    public static final String buildType = "release";
}
