/*
 * Handles a tap in one of two ways, chosen by type. Type 0 passes the bank in data to the listener
 * of the CompactBankAdapter given as owner. Any other value fills the CardlessWithdrawalFragment
 * form and highlights its sixth button. Each branch casts both owner and data, so a caller must
 * pair type with the matching classes or get a ClassCastException.
 */
package app.cardless.bank

import android.view.View
import app.list.StringFormatter
import app.strings.StringLookup
import com.garvanix.android.R
import com.garvanix.android.models.BankData
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import java.io.Serializable

/**
 * data and owner are typed as Serializable and Any so that one class can serve both callers, with
 * type deciding how they are cast.
 */
class BankClickHandler(val type: Int, val data: Serializable, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            // CompactBankAdapter builds its handlers with type 0, so taps on its rows take this
            // path.
            0 -> (owner as CompactBankAdapter).listener.onBankClick(data as BankData)
            else -> {
                (owner as CardlessWithdrawalFragment).binding.formInput.setText(StringFormatter.format((data as CardlessWithdrawalSettings).cwQuickCash?.get(5), StringLookup.getString(20729), StringBuilder()))
                // The cast in the setText line above smart-casts owner, so these lines use it as
                // the fragment without casting again. That line fills formInput with what get(5)
                // returns, formatted by StringFormatter with a string from StringLookup.
                owner.binding.sixthButton.setTextColor(owner.requireContext().getColor(R.color.colorPrimary))
                owner.binding.sixthButton.setBackgroundResource(R.drawable.button_primary_outline)
                // The other eight buttons, first to fifth and seventh to ninth, get the plain
                // outline and background colour. After the tap, only the sixth button keeps the
                // primary style.
                owner.binding.firstButton.setTextColor(owner.requireContext().getColor(R.color.colorOnBackground))
                owner.binding.firstButton.setBackgroundResource(R.drawable.button_outline)
                owner.binding.secondButton.setTextColor(owner.requireContext().getColor(R.color.colorOnBackground))
                owner.binding.secondButton.setBackgroundResource(R.drawable.button_outline)
                owner.binding.thirdButton.setTextColor(owner.requireContext().getColor(R.color.colorOnBackground))
                owner.binding.thirdButton.setBackgroundResource(R.drawable.button_outline)
                owner.binding.fourthButton.setTextColor(owner.requireContext().getColor(R.color.colorOnBackground))
                owner.binding.fourthButton.setBackgroundResource(R.drawable.button_outline)
                owner.binding.fifthButton.setTextColor(owner.requireContext().getColor(R.color.colorOnBackground))
                owner.binding.fifthButton.setBackgroundResource(R.drawable.button_outline)
                owner.binding.seventhButton.setTextColor(owner.requireContext().getColor(R.color.colorOnBackground))
                owner.binding.seventhButton.setBackgroundResource(R.drawable.button_outline)
                owner.binding.eighthButton.setTextColor(owner.requireContext().getColor(R.color.colorOnBackground))
                owner.binding.eighthButton.setBackgroundResource(R.drawable.button_outline)
                owner.binding.ninthButton.setTextColor(owner.requireContext().getColor(R.color.colorOnBackground))
                owner.binding.ninthButton.setBackgroundResource(R.drawable.button_outline)
            }
        }
    }
}
