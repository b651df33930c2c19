package encoding;

/**
 * A value that has no encoder, or a field that has no field number.
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
