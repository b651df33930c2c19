/*
 * Final class with no members, so it cannot be subclassed.
 */
package app.codec3;

public final class EmptyHolder {}
