/*
 * An empty class whose only trait is that it implements Serializable.
 */
package app.marker;

import java.io.Serializable;

public final class SerializableMarker implements Serializable {
}
