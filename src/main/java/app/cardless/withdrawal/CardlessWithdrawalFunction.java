package app.cardless.withdrawal;

import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that shows confirmation for the fragment it was built with.
 */
public final class CardlessWithdrawalFunction implements Function0 {
    public final CardlessWithdrawalFragment cardlessWithdrawal;

    public CardlessWithdrawalFunction(CardlessWithdrawalFragment cardlessWithdrawal) {
        this.cardlessWithdrawal = cardlessWithdrawal;
    }

    @Override
    public final Object invoke() {
        CardlessWithdrawalFragment fragment = cardlessWithdrawal;
        // Reads summary when invoked, not when constructed, so the latest value is shown.
        fragment.showConfirmation(fragment.summary);
        return Unit.INSTANCE;
    }
}
