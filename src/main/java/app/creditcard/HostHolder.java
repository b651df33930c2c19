/*
 * Holds a single CreditCardDetailFragment reference, set once at construction.
 */
package app.creditcard;

public final class HostHolder {

    public final CreditCardDetailFragment host;

    public HostHolder(CreditCardDetailFragment host) {
        this.host = host;
    }

}
