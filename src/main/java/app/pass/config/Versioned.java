/*
 * Marker interface with no methods; VersionInfo implements it.
 */
package app.pass.config;

public interface Versioned {
}
