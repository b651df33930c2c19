/*
 * Declares a final class with no members of its own.
 */
package app.codec4;

public final class Unused4 {
}
