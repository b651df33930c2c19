/*
 * Empty final class: it declares no fields, methods or constructors.
 */
package app.codec4;

public final class Unused0 {
}
