/*
 * Collection that can also be turned into a Set through toSet.
 */
package app.codec3;

import java.util.Collection;
import java.util.Set;

public interface ProtoSet extends Collection {
    Set toSet();
}
