/*
 * Single-argument predicate whose test may throw any Throwable, checked included.
 */
package app.functions;

@FunctionalInterface
public interface ThrowingPredicate<T> {
    boolean test(T t) throws Throwable;
}
