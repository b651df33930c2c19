/*
 * Declares an empty final class with no members and no behavior.
 */
package app.codec4;

public final class EmptyPlaceholder {

}
