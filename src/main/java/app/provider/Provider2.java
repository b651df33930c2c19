package app.provider;

/**
 * Hands out an instance of T on each get().
 */
public interface Provider2<T> extends javax.inject.Provider<T> {
}
