/*
 * Provides a tag built by StringDecoder.decode and two logging methods that discard their message
 * and do nothing.
 */
package app.lifecycle;

import codec.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class Logger {

    @NotNull
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final void logDebug(String msg) {
        // No-op.
    }

    public static final void logInfo(String msg) {
        // No-op.
    }
}
