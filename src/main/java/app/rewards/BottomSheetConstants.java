/*
 * Holds a single compile-time int constant, FIRST_PAGE, equal to 0, which Java inlines wherever it
 * is used.
 */
package app.rewards;

public final class BottomSheetConstants {
    public static final int FIRST_PAGE = 0;
}
