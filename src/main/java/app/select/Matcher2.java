package app.select;

/**
 * Identifies a predicate of some sort
 *
 * <p>May be used to test a criteria
 */
public interface Matcher2<R> {
    /**
     * Both arguments are untyped; R is not used by this method.
     */
    boolean matches(Object obj1, Object obj2);
}
