/*
 * Functional-interface alias of ThrowingSupplier that declares no methods of its own.
 */
package app.rx2;

import app.functions.ThrowingSupplier;

@FunctionalInterface
public interface FunctionalSubscriber<T> extends ThrowingSupplier<T> {
}
