/*
 * Immutable holder for one Listener reference fixed at construction.
 */
package app.auth;

import app.ui3.Listener;

public final class ValueHolder {
    public final Listener value;

    public ValueHolder(Listener listener) {
        this.value = listener;
    }
}
