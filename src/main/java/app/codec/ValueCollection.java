/*
 * Collection that also exposes its elements as a Set through elementSet.
 */
package app.codec;

import java.util.Collection;
import java.util.Set;

public interface ValueCollection<V> extends Collection<V> {
    Set elementSet();
}
