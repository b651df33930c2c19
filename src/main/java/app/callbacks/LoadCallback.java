package app.callbacks;

/**
 * Told when a loaded value, such as a drawable, arrives.
 */
public interface LoadCallback<T> {
    void onLoaded(T value);
}
