/*
 * Holds a final reference to a CardlessWithdrawalFragment set at construction; the class has no
 * behaviour of its own.
 */
package app.cardless.withdrawal;

import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment;

public final class CardlessWithdrawalHolder {
    public final CardlessWithdrawalFragment cardlessWithdrawal;

    public CardlessWithdrawalHolder(CardlessWithdrawalFragment cardlessWithdrawal) {
        this.cardlessWithdrawal = cardlessWithdrawal;
    }
}
