/*
 * Kotlin Function0 that calls initiateWithdrawal on its CardlessWithdrawalConfirmActivity when
 * invoked, then returns Unit.INSTANCE as the required no-value result.
 */
package app.cardless.withdrawal;

import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalConfirmActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmActionFunction implements Function0 {
    public final CardlessWithdrawalConfirmActivity activity;

    public ConfirmActionFunction(CardlessWithdrawalConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.initiateWithdrawal();
        return Unit.INSTANCE;
    }
}
