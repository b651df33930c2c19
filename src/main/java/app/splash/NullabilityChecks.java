/*
 * Static null guards. requireInjected throws IllegalStateException with a message beginning with
 * the type's canonical name. The two check methods throw NullPointerException when a component or
 * provides method would return null. Non-null values pass silently.
 */
package app.splash;

public final class NullabilityChecks {
    public static final int ZERO = 0;

    /**
     * getCanonicalName returns null for local and anonymous classes, so for those types the
     * message begins with "null".
     */
    public static void requireInjected(Class type, Object value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + hhk.g_2.a(28415));
        }
    }

    public static void checkComponentReturn(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
    }

    public static void checkProvidesReturn(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
