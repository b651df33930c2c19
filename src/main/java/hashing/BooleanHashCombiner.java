package hashing;

/**
 * One step of a field-by-field hash: adds a boolean field's hash to the running hash, then
 * multiplies by the factor for the next field.
 */
public final class BooleanHashCombiner {

    private BooleanHashCombiner() {
    }

    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
