package app.codec4;

/**
 * Declares no members and has no state or behaviour of its own.
 * No fields or methods; the type alone exists.
 */
public final class EmptyStub {
}
