/*
 * Holds no state; the constructor takes a ServiceHolder and discards it without storing anything.
 */
package app.billers.validation;

import app.holder.ServiceHolder;

public final class CountryFragment {
    public CountryFragment(ServiceHolder serviceHolder) {
    }
}
