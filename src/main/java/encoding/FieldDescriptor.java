package encoding;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * One field of an encoded record: its name, and its annotations (such as the field number) keyed
 * by annotation type, which the writer reads back with getProperty.
 */
public final class FieldDescriptor {
    private final String name;
    private final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public String getName() {
        return name;
    }

    /** The annotation of this type given to the field, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Annotation> T getProperty(Class<T> type) {
        return (T) properties.get(type);
    }

    @Override
    public String toString() {
        return name;
    }
}
