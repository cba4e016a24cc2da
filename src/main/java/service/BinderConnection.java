/*
 * Receives a service binder and, on a pooled background thread, offers it to a queue that holds
 * one binder. Disconnection only reads the clock and changes no state.
 */
package service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BinderConnection implements ServiceConnection {

    /**
     * With zero core threads, tasks mostly wait behind a single worker until 2048 are queued. Only
     * then are up to three threads used, and idle threads end after 60 seconds. Beyond that,
     * DiscardPolicy drops tasks silently.
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(0 /* corePoolSize */, 3 /* maximumPoolSize */,
            60L, TimeUnit.SECONDS, new LinkedBlockingQueue(2048)/* workQueue */, new ThreadPoolExecutor.DiscardPolicy()/* handler */);


    public boolean connected = false;
    /**
     * With a capacity of one, offer returns false while a binder is still waiting, so a later
     * binder is dropped until the first one is taken.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue(1);

    @Override
    public final void onServiceConnected(ComponentName name, final IBinder binder) {

        EXECUTOR.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    System.currentTimeMillis();
                    binderQueue.offer(binder);
                } catch (Throwable e) {
                    // ignored
                }

            }
        });

    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {

        System.currentTimeMillis();
    }
}
