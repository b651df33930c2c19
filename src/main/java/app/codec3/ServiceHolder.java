/*
 * Mutable holder with a boxed count and a component, both null until set.
 */
package app.codec3;

public final class ServiceHolder {
    public Integer count;
    public CardUnlockBinding component;

    public ServiceHolder() {
    }
}
