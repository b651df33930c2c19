/*
 * Interface that exposes a map view and a key set, and adds an ErrorFocusListener key with a Long
 * value, returning a boolean.
 */
package app.codec3;

import java.util.Map;
import java.util.Set;

public interface KeyValueStore {
    Map asMap();
    Set keySet();
    boolean addEntry(ErrorFocusListener key, Long value);
}
