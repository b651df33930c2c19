/*
 * Handles a tap on one quick-cash button of the cardless withdrawal screen. It passes the entry at
 * index 1 of the settings' quick-cash values to StringFormatter, together with a looked-up string
 * and a fresh StringBuilder, and writes the result into the fragment's form input. It then gives
 * the second button the selected style and the other eight the unselected style. It keeps no state
 * of its own: everything it changes lives in the fragment's binding, which the sibling
 * QuickCashSelect listeners also rewrite, so the last tap decides both the input text and which
 * single button looks selected.
 */
package app.cardless.withdrawal

import android.view.View
import app.list.StringFormatter
import com.garvanix.android.R
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import strings.StringLookup

internal class QuickCashSelect1(private val fragment: CardlessWithdrawalFragment,private val settings: CardlessWithdrawalSettings) : View.OnClickListener {
    override fun onClick(v: View) {
        // If cwQuickCash is null, the safe call hands null to StringFormatter, so what the field
        // then shows depends on how format treats null.
        fragment.binding.formInput.setText(StringFormatter.format(settings.cwQuickCash?.get(1), StringLookup.get(36774), StringBuilder()))
        // requireContext throws when the fragment is not attached, so a late click fails here,
        // after the input text has already been replaced.
        fragment.binding.secondButton.setTextColor(fragment.requireContext().getColor(R.color.white))
        fragment.binding.secondButton.setBackgroundResource(R.drawable.roundbuttonselected)
        fragment.binding.firstButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.firstButton.setBackgroundResource(R.drawable.roundbutton)
        fragment.binding.thirdButton.setTextColor(fragment.requireContext().getColor(R.color.buttonBlue))
        fragment.binding.thirdButton.setBackgroundResource(R.drawable.roundbutton)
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
