package app.lifecycle2;

/**
 * A lifecycle callback interface for listening to start and stop events.
 */
public interface LifecycleListener {
    /**
     * Callback for start events.
     */
    void onStart();

    /**
     * Callback for stop events.
     */
    void onStop();
}
