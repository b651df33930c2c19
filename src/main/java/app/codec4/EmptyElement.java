/*
 * Declares a final class with no fields, constructors or methods of its own.
 */
package app.codec4;

public final class EmptyElement {
}
