/*
 * String, flag and integer constants describing the indicator library build, including a -1 marker
 * for no position.
 */
package app.indicator;

public final class LibraryConfig {

    public static final String libraryPackage = "net.lucode.hackware.magicindicator";

    public static final String emptyValue = "";

    public static final String buildType = "release";

    public static final boolean debugEnabled = false;

    @Deprecated
    public static final String legacyPackage = "net.lucode.hackware.magicindicator";

    public static final int noPosition = -1;

    public static final String emptyDefault = "";
}
