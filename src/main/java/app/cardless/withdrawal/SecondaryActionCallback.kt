package app.cardless.withdrawal

import com.garvanix.android.models.GenericUserData
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

/**
 * Takes the cardless-withdrawal start result (CardlessWithdrawalViewModel.userData, posted by
 * initializeCardlessWithdrawal) for the withdrawal screen. Kind 0, the one the screen builds, keeps
 * it on CardlessWithdrawalFragment, whose share action (ShareOrNavigateAction 0) reads its reference
 * number, cash code, amount and request time.
 */
class SecondaryActionCallback(private val target: Any, private val kind: Int) : (GenericUserData) -> Unit {
    override fun invoke(data: GenericUserData) {
        // Kind 0 is the only kind built (the withdrawal screen's observer).
        (target as CardlessWithdrawalFragment).userData = data
    }
}
