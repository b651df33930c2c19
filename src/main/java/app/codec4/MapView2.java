/*
 * Declares access to a map and its key set, plus entry removal by Settings3 and token.
 */
package app.codec4;

import java.util.Map;
import java.util.Set;

public interface MapView2 {
    Map getMap();

    Set keySet();

    boolean removeEntry(Settings3 settings3, Long token);
}
