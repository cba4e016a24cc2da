/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package app.cache.config;

public final class CacheHolder {
}
