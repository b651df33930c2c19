/*
 * Creates the shared instance on the first initialize call; synchronized stops duplicate creation.
 */
package app.codec3;

public final class LazyHolder {
    public static LazyHolder instance;

    public static synchronized void initialize() {
        if (instance == null) {
            instance = new LazyHolder();
        }
    }
}
