/*
 * Holds two int constants, both zero, for default offset and index.
 */
package app.belmenia;

public final class DefaultValues {

    public static final int defaultOffset = 0;
    public static final int defaultIndex = 0;
}
