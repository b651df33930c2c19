package app.codec4;

/**
 * Declares no members and has no state or behaviour of its own.
 */
public final class EmptyStub {
}
