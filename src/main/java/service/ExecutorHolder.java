/*
 * Holds one shared thread pool with the same settings as BinderConnection's: at most three
 * threads, a 60-second idle timeout, 2048 queued tasks, and silent discarding of any further
 * tasks.
 */
package service;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorHolder {
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(0 /* corePoolSize */, 3 /* maximumPoolSize */,
            60L, TimeUnit.SECONDS, new LinkedBlockingQueue(2048)/* workQueue */, new ThreadPoolExecutor.DiscardPolicy()/* handler */);
}
