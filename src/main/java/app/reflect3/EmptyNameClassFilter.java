/*
 * Predicate over Class objects that returns true when getSimpleName is empty, as it is for
 * anonymous classes.
 */
package app.reflect3;

import kotlin.jvm.functions.Function1;

public final class EmptyNameClassFilter implements Function1 {
    public static final EmptyNameClassFilter INSTANCE = new EmptyNameClassFilter();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Class) obj).getSimpleName().length() == 0);
    }
}
