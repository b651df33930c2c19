package app.components;

/**
 * Implemented by every host (application, activity, fragment, sheet, service, view) and component
 * manager that holds a generated DI component; generatedComponent() hands it out.
 */
public interface GeneratedComponentOwner<T> {
    T generatedComponent();

    /** The same component, under the name several hosts call it by. */
    default T component() {
        return generatedComponent();
    }

    default T getComponent() {
        return generatedComponent();
    }
}
