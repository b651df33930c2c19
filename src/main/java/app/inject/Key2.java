/*
 * Identifies a binding by its class and a qualifier annotation type. Two keys are equal only when
 * both classes match, which makes them usable as hash keys in the injection graph.
 */
package app.inject;

import app.strings.StringTable;

import java.lang.annotation.Annotation;

public final class Key2<T> {
    /**
     * The type of the qualifier annotation used to annotate this key.
     * For a key without a qualifier annotation, this is {@code Unqualified.class}.
     */
    public final Class<? extends Annotation> qualifierType;
    public final Class<T> type;

    public Key2(Class<? extends Annotation> qualifierType, Class<T> type) {
        this.qualifierType = qualifierType;
        this.type = type;
    }

    /**
     * Using the Unqualified marker gives every unqualified key of one class the same qualifier, so
     * such keys compare equal.
     */
    public static <T> Key2<T> of(Class<T> anInterface) {
        return new Key2<>(Unqualified.class, anInterface);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The type is compared first, so keys for different classes are rejected without checking
        // the qualifier.
        if (object != null && Key2.class == object.getClass()) {
            Key2<?> that = (Key2<?>) object;
            if (!type.equals(that.type)) {
                return false;
            }
            return qualifierType.equals(that.qualifierType);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash is qualifier hash plus 31 times type hash, built from the same two fields equals
        // checks.
        return qualifierType.hashCode() + type.hashCode() * 31;
    }

    @Override
    public String toString() {
        // Unqualified keys print as the bare class name. Qualified keys surround the qualifier
        // name with table strings before the type name.
        return qualifierType == Unqualified.class
                ? type.getName()
                : StringTable.get(11206) + qualifierType.getName() + StringTable.get(11207) + type.getName();
    }

    public @interface Unqualified {
    }
}
