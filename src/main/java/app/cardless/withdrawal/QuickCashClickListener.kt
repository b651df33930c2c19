package app.cardless.withdrawal

import android.view.View
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

/**
 * Listener that fills in the first quick cash amount and marks the first button as selected.
 *
 * @param settings Settings providing the quick cash amounts.
 */
class QuickCashClickListener (
    private val fragment: CardlessWithdrawalFragment,
    private val settings: CardlessWithdrawalSettings
) : View.OnClickListener {

    /**
     * Callback that handles the user's quick cash button click.
     *
     * @param v View instance.
     */
    override fun onClick(v: View) {
        // Changes the selected quick cash text
        fragment.binding.formInput.setText(
            "${settings.cwQuickCash?.get(0)}${StringLookup.StringTable.lookup(36750)}"
        )

        // Toggles the selected button's view state
        fragment.binding.firstButton.setTextColor(
            fragment.requireContext().getColor(2131101745)
        )
        // Only the first button gets the selected colour and background. This runs on every click,
        // whichever button was selected before.
        fragment.binding.firstButton.setBackgroundResource(2131231001)
        // Buttons two through nine all get the same unselected colour and background, which clears
        // any earlier selection.
        fragment.binding.secondButton.setTextColor(
            fragment.requireContext().getColor(2131100078)
        )
        fragment.binding.secondButton.setBackgroundResource(2131230882)
        fragment.binding.thirdButton.setTextColor(
            fragment.requireContext().getColor(2131100078)
        )
        fragment.binding.thirdButton.setBackgroundResource(2131230882)
        fragment.binding.fourthButton.setTextColor(
            fragment.requireContext().getColor(2131100078)
        )
        fragment.binding.fourthButton.setBackgroundResource(2131230882)
        fragment.binding.fifthButton.setTextColor(
            fragment.requireContext().getColor(2131100078)
        )
        fragment.binding.fifthButton.setBackgroundResource(2131230882)
        fragment.binding.sixthButton.setTextColor(
            fragment.requireContext().getColor(2131100078)
        )
        fragment.binding.sixthButton.setBackgroundResource(2131230882)
        fragment.binding.seventhButton.setTextColor(
            fragment.requireContext().getColor(2131100078)
        )
        fragment.binding.seventhButton.setBackgroundResource(2131230882)
        fragment.binding.eighthButton.setTextColor(
            fragment.requireContext().getColor(2131100078)
        )
        fragment.binding.eighthButton.setBackgroundResource(2131230882)
        fragment.binding.ninthButton.setTextColor(
            fragment.requireContext().getColor(2131100078)
        )
        // A button added to the row needs the same reset, or it could keep a stale selected look.
        fragment.binding.ninthButton.setBackgroundResource(2131230882)
    }

}
