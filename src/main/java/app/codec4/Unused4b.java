/*
 * Empty final class with no fields, methods or constructors declared.
 */
package app.codec4;

public final class Unused4b {
}
