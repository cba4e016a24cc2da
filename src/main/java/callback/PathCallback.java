package callback;

/** Receives one result, such as the path of a file that was handled. */
public interface PathCallback<T> {
    void onResult(T result);
}
