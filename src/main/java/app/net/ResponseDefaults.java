package app.net;

/** Defaults that each StringResponseHandler applies: the charset its responses are read in. */
public final class ResponseDefaults {
    public static String get() {
        return "UTF-8";
    }
}
