/*
 * Single-argument function whose apply may throw any Throwable, checked included.
 */
package app.functions;

@FunctionalInterface
public interface ThrowingFunction<T, R> {
    R apply(T t) throws Throwable;
}
