package app.inject;

/**
 * A binding of the component graph that cannot be provided.
 */
public class InjectionException extends RuntimeException {
    public InjectionException(String message) {
        super(message);
    }
}
