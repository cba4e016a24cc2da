/*
 * Holds a version string constant and carries the empty Versioned marker.
 */
package app.pass.config;

public class VersionInfo implements Versioned {
    public static final String version = "1.5.5";
}
