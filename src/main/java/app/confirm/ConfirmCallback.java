package app.confirm;

/**
 * Builder of a fragment's component: it carries the activity component the fragment component is
 * made from.
 */
public final class ConfirmCallback {
    public final Object component;

    public ConfirmCallback(Object component) {
        this.component = component;
    }
}
