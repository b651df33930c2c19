package app.cardless.withdrawal;

import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The error dialog's confirm action of the fragment it was built with: hands the fragment its
 * current accounts again, which re-enables the views that stay disabled while the accounts load.
 */
public final class CardlessWithdrawalFunction implements Function0 {
    public final CardlessWithdrawalFragment cardlessWithdrawal;

    public CardlessWithdrawalFunction(CardlessWithdrawalFragment cardlessWithdrawal) {
        this.cardlessWithdrawal = cardlessWithdrawal;
    }

    @Override
    public final Object invoke() {
        // Reads the accounts when invoked, not when constructed, so the latest list is shown.
        cardlessWithdrawal.onAccountsLoaded((ArrayList) cardlessWithdrawal.getAccountItems());
        return Unit.INSTANCE;
    }
}
