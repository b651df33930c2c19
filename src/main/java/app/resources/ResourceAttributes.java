/*
 * Constant int arrays, twenty-eight in all: twelve empty and sixteen holding one to seven values
 * each.
 */
package app.resources;

public final class ResourceAttributes {
    /**
     * Each empty array is its own instance, so identity comparisons between them are false even
     * though their contents match.
     */
    public static final int[] EMPTY_STYLEABLE = new int[0];
    /**
     * Every non-empty array lists its values in ascending order, so inserting a value shifts the
     * index of each value after it.
     */
    public static final int[] ATTRS_B = new int[]{ 16842931 };
    public static final int[] ATTRS_C = new int[]{ 16843071 };
    public static final int[] ATTRS_D = new int[]{ 2130968659, 2130968666, 2130969034, 2130969400, 2130970164, 2130970323 };
    public static final int[] EMPTY_STYLEABLE_E = new int[0];
    public static final int[] ATTRS_F = new int[]{ 16843033, 2130970129, 2130970306, 2130970307 };
    public static final int[] ATTRS_G = new int[]{ 16843074, 2130970300, 2130970301, 2130970302 };
    /**
     * The longest array, with seven values.
     */
    public static final int[] ATTRS_H = new int[]{ 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    public static final int[] EMPTY_STYLEABLE_I = new int[0];
    public static final int[] EMPTY_STYLEABLE_J = new int[0];
    public static final int[] ATTRS_K = new int[]{ 2130968630 };
    public static final int[] ATTRS_L = new int[]{ 16843016, 2130968967, 2130968968, 2130968969 };
    public static final int[] ATTRS_M = new int[]{ 16843015, 2130968734, 2130968744, 2130968745 };
    public static final int[] EMPTY_STYLEABLE_N = new int[0];
    public static final int[] ATTRS_O = new int[]{ 16843436, 16843437 };
    public static final int[] ATTRS_P = new int[]{ 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public static final int[] EMPTY_STYLEABLE_Q = new int[0];
    public static final int[] EMPTY_STYLEABLE_R = new int[0];
    /**
     * Its value 16843126 also appears in ATTRS_V, and 16842960 is shared by ATTRS_P and
     * ATTRS_B_UPPER.
     */
    public static final int[] ATTRS_S = new int[]{ 16843126, 16843465, 2130969901 };
    public static final int[] ATTRS_T = new int[]{ 2130969903, 2130969910 };
    public static final int[] EMPTY_STYLEABLE_U = new int[0];
    public static final int[] ATTRS_V = new int[]{ 16842930, 16843126, 16843131, 16843362, 2130969984 };
    public static final int[] EMPTY_STYLEABLE_W = new int[0];
    public static final int[] EMPTY_STYLEABLE_X = new int[0];
    public static final int[] EMPTY_STYLEABLE_Y = new int[0];
    public static final int[] EMPTY_STYLEABLE_Z = new int[0];
    public static final int[] ATTRS_A_UPPER = new int[]{ 16842964, 2130968668, 2130968669 };
    public static final int[] ATTRS_B_UPPER = new int[]{ 16842960, 16842994, 16842995 };
}
