/*
 * Holds no state; the constructor accepts a ServiceHolder and keeps nothing from it.
 */
package app.billers.validation;

import app.holder.ServiceHolder;

public final class ConfirmCallback {
    public ConfirmCallback(ServiceHolder serviceHolder) {
    }
}
