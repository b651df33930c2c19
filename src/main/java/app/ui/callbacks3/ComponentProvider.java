package app.ui.callbacks3;

/**
 * Injector interface for the fragment component
 */
public interface ComponentProvider {
}
