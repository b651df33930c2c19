/*
 * Holds nine int constants, in ascending order, in one shared static array.
 */
package app.popup;

public final class PopupAttributes {
    public static final int[] ATTRIBUTES = {2130969223, 2130969225, 2130969227, 2130969229, 2130969232, 2130969233,
            2130969236, 2130969238, 2130969240};
}
