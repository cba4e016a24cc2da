package util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs work off the calling thread, on one shared background thread. */
public final class ThreadUtils {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
