/*
 * An injection exception that DependencyValidator throws when bindings form a dependency cycle.
 */
package app.inject;

public final class CircularDependencyException extends InjectionException {
    public CircularDependencyException(String message) {
        super(message);
    }
}
