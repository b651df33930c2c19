/*
 * No-argument supplier whose get may throw any Throwable, checked included.
 */
package app.functions;

@FunctionalInterface
public interface ThrowingSupplier<T> {
    T get() throws Throwable;
}
