/*
 * Single-argument consumer whose accept may throw any Throwable, checked included.
 */
package app.functions;

@FunctionalInterface
public interface ThrowingConsumer<T> {
    void accept(T t) throws Throwable;
}
