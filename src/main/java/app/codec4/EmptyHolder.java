/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.codec4;

public final class EmptyHolder {
}
