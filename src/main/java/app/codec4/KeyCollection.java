/*
 * Extends the raw Collection contract with a toSet method that returns a Set.
 */
package app.codec4;

import java.util.Collection;
import java.util.Set;

public interface KeyCollection extends Collection {
    Set toSet();
}
