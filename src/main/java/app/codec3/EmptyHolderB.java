/*
 * Defines an empty final class with no declared fields or methods.
 */
package app.codec3;

public final class EmptyHolderB {
}
