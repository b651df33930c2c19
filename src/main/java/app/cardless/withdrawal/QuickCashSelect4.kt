/*
 * Fills the amount input with the formatted quick-cash value at index 4 and marks the fifth button
 * as the chosen one, restyling the remaining eight as unchosen. Like its siblings, it works only
 * through the fragment's binding and the settings object it was built with. The two are fixed at
 * construction, so the listener reads cwQuickCash at click time rather than copying it. The text
 * and the highlight change together on each tap, and the screen keeps that state until another
 * quick-cash button is pressed.
 */
package app.cardless.withdrawal

import android.view.View
import app.list.StringFormatter
import com.garvanix.android.R
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import strings.StringLookup

internal class QuickCashSelect4(private val fragment: CardlessWithdrawalFragment,private val settings: CardlessWithdrawalSettings) : View.OnClickListener {
    override fun onClick(v: View) {
        // The settings reference is read on every click, so any change to cwQuickCash made before
        // the click shows up in the field.
        fragment.binding.formInput.setText(StringFormatter.format(settings.cwQuickCash?.get(4), StringLookup.get(37023), StringBuilder()))
        fragment.binding.fifthButton.setTextColor(fragment.requireContext().getColor(R.color.white))
        fragment.binding.fifthButton.setBackgroundResource(R.drawable.roundbuttonselected)
        fragment.binding.firstButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.firstButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.secondButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.secondButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.thirdButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.thirdButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.fourthButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.fourthButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.sixthButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.sixthButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.seventhButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.seventhButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.eighthButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.eighthButton.setBackgroundResource(R.drawable.roundbutton)
        // The nine button names are repeated in each listener, so a button added to the layout is
        // restyled only if every listener lists it.
        fragment.binding.ninthButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.ninthButton.setBackgroundResource(R.drawable.roundbutton)
    }
}
