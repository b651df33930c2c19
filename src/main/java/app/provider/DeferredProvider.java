package app.provider;

/**
 * A provider whose delegate may arrive later: listeners get the delegate once it is there.
 */
public interface DeferredProvider<T> {
    void addListener(Callback<T> listener);

    interface Callback<T> {
        void accept(Provider2<T> provider);
    }
}
