/*
 * Handles the quick cash button tied to cwQuickCash entry 7. It writes that value, followed by
 * hhk.g_2.a(36928), into formInput, styles eighthButton as selected, and returns first through
 * seventh and ninthButton to the unselected style. Selected means white text on
 * quick_cash_bg_button; unselected means colorBlackOutline text on bg_cash_amount.
 */
package app.cardless.withdrawal

import android.view.View
import com.garvanix.android.R
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

class QuickCashSevenClickListener (val screen: CardlessWithdrawalFragment,
                                   val settings: CardlessWithdrawalSettings) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = screen.binding

        val formattedAmount = buildString {
            // Entry 7 pairs with eighthButton, one number ahead, just as entry 8 pairs with
            // ninthButton in QuickCashEightClickListener.
            append(settings.cwQuickCash?.get(7))
            append(hhk.g_2.a(36928))
        }

        // Putting the amount into formInput means the withdraw button's checks run on this value,
        // unless the user edits it first.
        binding.formInput.setText(formattedAmount)
        binding.eighthButton.setTextColor(screen.requireContext().getColor(R.color.white))
        binding.eighthButton.setBackgroundResource(R.drawable.quick_cash_bg_button)
        // The other eight buttons, ninthButton included, are reset, so a highlight left by an
        // earlier quick cash click is cleared.
        binding.firstButton.setTextColor(screen.requireContext().getColor(R.color.colorBlackOutline))
        binding.firstButton.setBackgroundResource(R.drawable.bg_cash_amount)
        binding.secondButton.setTextColor(screen.requireContext().getColor(R.color.colorBlackOutline))
        binding.secondButton.setBackgroundResource(R.drawable.bg_cash_amount)
        binding.thirdButton.setTextColor(screen.requireContext().getColor(R.color.colorBlackOutline))
        binding.thirdButton.setBackgroundResource(R.drawable.bg_cash_amount)
        binding.fourthButton.setTextColor(screen.requireContext().getColor(R.color.colorBlackOutline))
        binding.fourthButton.setBackgroundResource(R.drawable.bg_cash_amount)
        binding.fifthButton.setTextColor(screen.requireContext().getColor(R.color.colorBlackOutline))
        binding.fifthButton.setBackgroundResource(R.drawable.bg_cash_amount)
        binding.sixthButton.setTextColor(screen.requireContext().getColor(R.color.colorBlackOutline))
        binding.sixthButton.setBackgroundResource(R.drawable.bg_cash_amount)
        binding.seventhButton.setTextColor(screen.requireContext().getColor(R.color.colorBlackOutline))
        binding.seventhButton.setBackgroundResource(R.drawable.bg_cash_amount)
        binding.ninthButton.setTextColor(screen.requireContext().getColor(R.color.colorBlackOutline))
        binding.ninthButton.setBackgroundResource(R.drawable.bg_cash_amount)
    }
}
