package encoding;

/**
 * Writes a single value, such as a timestamp, as one field through the writer it is given.
 */
public interface ObjectEncoder extends BaseEncoder {
}
