package app.list;

/**
 * Wraps a single reference in a final field, as the application component hands it on.
 */
public final class ValueHolder {

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
