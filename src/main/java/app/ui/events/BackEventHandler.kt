package app.ui.events

import androidx.fragment.app.Fragment
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

/**
 * Takes a screen back to its start when its pending request is gone. Kind 2 is the cardless
 * withdrawal screen after the active withdrawal was deleted (deleteResult): the active panel is
 * hidden and the withdrawal form comes back (CardlessWithdrawalFragment.showUnavailableState).
 * Kind 2 is the only kind built; the cast throws for another target.
 */
class BackEventHandler(
    val fragment: Fragment,
    val kind: Int,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        (fragment as CardlessWithdrawalFragment).showUnavailableState()
    }
}
