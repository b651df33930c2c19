package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.JvmField;

/**
 * Cache for reflectively resolved {@link Method} references.
 * <p>
 * {@link #EMPTY} holds no methods; {@link #cached} holds the last resolved set.
 */
public final class ReflectionCache {

    /**
     * Reflective method references bundled together.
     */
    public static final class MethodHolder {
        /**
         * Any of the three may be null, and EMPTY sets all of them to null.
         */
        @JvmField public final Method first;

        @JvmField public final Method second;

        @JvmField public final Method third;

        public MethodHolder(Method first, Method second, Method third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    /**
     * Null until a resolved set is stored. EMPTY is a separate non-null holder.
     */
    public static MethodHolder cached;
    public static final MethodHolder EMPTY = new MethodHolder(null, null, null);

}
