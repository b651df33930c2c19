package app.codec4;

/**
 * No fields or methods; the type alone exists.
 */
public final class EmptyStub {
}
