package app.codec4;

/**
 * Declares a final class with no fields, methods or declared constructors.
 */
public final class EmptyHolderD {}
