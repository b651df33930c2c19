package app.codec4;

/**
 * Mutable values copied into {@link Settings}.
 */
public final class EncodingOptions {

    /**
     * Settings copies these fields as they stand when it is built.
     */
    public FieldValue primary;
    public Boolean    flag;
    public SubKey     secondary;
}
