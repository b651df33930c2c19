/*
 * Forwards a deferred credit-card tap: run() passes the stored card to whatever item listener the
 * owning adapter returns when the runnable executes.
 */
package app.accounts.list;

import com.garvanix.android.models.CardAccountData;

public final class CardActionRunnable implements Runnable {

    public final CreditCardAdapter owner;
    public final CardAccountData card;

    public CardActionRunnable(CreditCardAdapter creditCardAdapter, CardAccountData cardAccountData) {
        owner = creditCardAdapter;
        this.card = cardAccountData;
    }

    @Override
    public final void run() {
        owner.getListener().onItemClick(card);
    }
}
