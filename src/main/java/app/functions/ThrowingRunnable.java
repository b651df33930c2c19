/*
 * No-argument, no-result action whose one method, cancel, may throw any Throwable.
 */
package app.functions;

@FunctionalInterface
public interface ThrowingRunnable {
    void cancel() throws Throwable;
}
