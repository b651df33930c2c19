package encoding;

/**
 * Writes the fields of a record into an EncoderContext.
 */
public interface ValueEncoder extends BaseEncoder {
}
