/*
 * Responds to a tap by filling the form input from the quick-cash entry at index 3 and
 * highlighting the fourth button. The input text comes from StringFormatter, given that entry, a
 * looked-up string and a new StringBuilder. The styling writes a colour and a background to all
 * nine buttons: white on roundbuttonselected for the fourth button, and buttonBlue on roundbutton
 * for the rest. Because the listener touches only the fragment's binding, tapping buttons in any
 * order leaves the screen showing the last choice.
 */
package app.cardless.withdrawal

import android.view.View
import app.list.StringFormatter
import com.garvanix.android.R
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import strings.StringLookup

internal class QuickCashSelect3(private val fragment: CardlessWithdrawalFragment,private val settings: CardlessWithdrawalSettings) : View.OnClickListener {
    override fun onClick(v: View) {
        // Example: after the second button was tapped, tapping the fourth replaces the field with
        // the index 3 value, and the second button goes back to the plain style a few lines below.
        fragment.binding.formInput.setText(StringFormatter.format(settings.cwQuickCash?.get(3), StringLookup.get(36731), StringBuilder()))
        // The selected style is set before the others are reset; the fourth button is not in the
        // reset list, so the order does not change the result.
        fragment.binding.fourthButton.setTextColor(fragment.requireContext().getColor(R.color.white))
        fragment.binding.fourthButton.setBackgroundResource(R.drawable.roundbuttonselected)
        fragment.binding.firstButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.firstButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.secondButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.secondButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.thirdButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.thirdButton.setBackgroundResource(R.drawable.roundbutton)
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
