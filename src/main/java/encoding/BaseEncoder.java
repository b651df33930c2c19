package encoding;

import java.io.IOException;

/**
 * Writes one value into a context; each implementation takes its own value and context types and
 * casts the two arguments.
 */
public interface BaseEncoder {
    void encode(Object value, Object context) throws IOException;
}
