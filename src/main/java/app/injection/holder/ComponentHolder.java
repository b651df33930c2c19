package app.injection.holder;

/**
 * Holds one SavedPaymentsFragment, fixed at construction and never reassigned.
 */
public final class ComponentHolder {
    public final SavedPaymentsFragment component;

    public ComponentHolder(SavedPaymentsFragment component) {
        this.component = component;
    }

}
