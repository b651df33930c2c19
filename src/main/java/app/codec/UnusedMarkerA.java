/*
 * Declares an empty final class with no members beyond Java's implicit constructor.
 */
package app.codec;

public final class UnusedMarkerA {
}
