/*
 * Holds two int tables, built once during static initialization, that map each
 * TextLimit.LengthUnit ordinal to a switch case number: CHARACTERS gives 1, LINES gives 2, and any
 * other constant stays 0.
 */
package app.mapping;

// Ordinal-to-case tables for switches over TextLimit.LengthUnit.
public final class EnumSwitchMaps {
    /**
     * Sized from values() so every constant has a slot, including added ones, which default to 0.
     */
    public static final int[] LENGTH_UNIT_ORDINALS = new int[TextLimit.LengthUnit.values().length];
    public static final int[] LENGTH_UNIT_ORDINALS_ALT;

    static {
        TextLimit.LengthUnit characters = TextLimit.LengthUnit.CHARACTERS;
        LENGTH_UNIT_ORDINALS[characters.ordinal()] = 1;
        TextLimit.LengthUnit lines = TextLimit.LengthUnit.LINES;
        LENGTH_UNIT_ORDINALS[lines.ordinal()] = 2;
        // Built after the first table and filled with the same two entries, so both tables hold
        // identical values.
        LENGTH_UNIT_ORDINALS_ALT = new int[TextLimit.LengthUnit.values().length];
        LENGTH_UNIT_ORDINALS_ALT[characters.ordinal()] = 1;
        LENGTH_UNIT_ORDINALS_ALT[lines.ordinal()] = 2;
    }
}
