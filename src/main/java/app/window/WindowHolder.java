/*
 * Interface exposing a singleton constants object whose static initializer creates one default
 * WindowMetricsCalculator shared by every user.
 */
package app.window;

public interface WindowHolder {
    public static final HolderConstants constants = HolderConstants.INSTANCE;

    public static final class HolderConstants {
        public static final WindowMetricsCalculator defaultFactory;
        public static final HolderConstants INSTANCE = new HolderConstants();

        static {
            defaultFactory = new WindowMetricsCalculator();
        }
    }
}
