package lib.divider;

/**
 * Static final primitives and strings are inlined into dependent classes, so changing them needs
 * those classes recompiled.
 */
public final class LibraryInfo {

    /** Denotes a debug build of the library. */
    public final static boolean DEBUG = false;
    /** Package name of the library. */
    public final static String LIBRARY_PACKAGE = "com.yqritc.recyclerviewflexibledivider";
    /** The build type of the library. */
    public final static String BUILD_TYPE = "release";
    /** The version of the library. */
    public final static String VERSION = "1.4.0";
    /** The version suffix of the library. */
    public final static String SUFFIX = "";

    public final static int    DIVIDER_DEFAULT_SIZE = 15;


}
