package app.functions;

/**
 * A no-argument action, named run, that may throw any Throwable.
 */
@FunctionalInterface
public interface AndroidTextBase {
    void run() throws Throwable;
}
