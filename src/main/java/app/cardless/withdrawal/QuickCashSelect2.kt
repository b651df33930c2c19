/*
 * Sets the withdrawal amount field from the quick-cash entry at index 2 and makes the third button
 * look selected, with white text on roundbuttonselected. The other eight buttons get buttonBlue
 * text on roundbutton. Across these listeners the quick-cash index is always one less than the
 * ordinal of the button highlighted: index 1 goes with the second button, 2 with the third, 3 with
 * the fourth, 4 with the fifth. Each click rewrites the same shared binding, so this listener and
 * its siblings leave at most one button highlighted.
 */
package app.cardless.withdrawal

import android.view.View
import app.list.StringFormatter
import com.garvanix.android.R
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import strings.StringLookup

internal class QuickCashSelect2(private val fragment: CardlessWithdrawalFragment,private val settings: CardlessWithdrawalSettings) : View.OnClickListener {
    override fun onClick(v: View) {
        // The formatted text replaces whatever the field held, including an amount typed by hand
        // or one set by another quick-cash button.
        fragment.binding.formInput.setText(StringFormatter.format(settings.cwQuickCash?.get(2), StringLookup.get(36716), StringBuilder()))
        fragment.binding.thirdButton.setTextColor(fragment.requireContext().getColor(R.color.white))
        fragment.binding.thirdButton.setBackgroundResource(R.drawable.roundbuttonselected)
        // Every button other than the third is reset, not only the one that was highlighted
        // before, so no record of the previous selection is needed.
        fragment.binding.firstButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.firstButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.secondButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.secondButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.fourthButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.fourthButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.fifthButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.fifthButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.sixthButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.sixthButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.seventhButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.seventhButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.eighthButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.eighthButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.ninthButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.ninthButton.setBackgroundResource(R.drawable.roundbutton)
    }
}
