/*
 * Declares an empty final class with no declared fields or methods.
 */
package app.codec4;

public final class EmptyHolderTwo {
}
