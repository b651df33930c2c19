/*
 * Declares a final class that holds no state and declares no members.
 */
package app.codec;

public final class EmptyHolder {}
