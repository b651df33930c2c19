/*
 * Declares an empty final class with no members.
 */
package app.codec4;

public final class NoopCodec {
}
