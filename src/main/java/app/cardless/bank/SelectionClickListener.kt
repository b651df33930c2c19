package app.cardless.bank

import android.view.View
import app.auth.FormatUtils
import app.list.StringFormatter
import app.text.StringUtils2
import app.transfer.FundTransferFragment
import app.transfer.SelectAccountTask
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

/**
 * One listener serves two click sources, and kind decides how data and payload are cast. Kind 0
 * expects an Account and a DestinationAccountAdapter. Any other kind expects
 * CardlessWithdrawalSettings and a CardlessWithdrawalFragment. A mismatch throws
 * ClassCastException.
 */
class SelectionClickListener(
    val kind: Int,
    val data: java.io.Serializable,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // DestinationAccountAdapter click — select destination account
                val adapter = payload as DestinationAccountAdapter
                val account = data as Account
                val fragment = adapter.host.fragment as FundTransferFragment
                val binding = fragment.binding
                // The click is ignored while refreshLayout is refreshing or a transaction detail
                // already exists, so neither the destination nor the banner changes.
                if (binding.refreshLayout.isRefreshing) return
                if (fragment.transactionDetail != null) return

                // The destination and its currency are stored before the banner labels are filled
                // from the same account.
                fragment.destinationAccount = account
                fragment.selectedCurrency = account.formatCurrency
                binding.bannerCarousel.txtDestinationName.text = account.formatDisplayAccountName
                // The label is the currency name, a space, then the StringUtils2.takeLast(4, …)
                // result of the account number.
                binding.bannerCarousel.lblDestinationAccountNumber.text =
                    "${account.formatCurrency.name} ${StringUtils2.takeLast(4, account.accountNumber)}"
                binding.bannerCarousel.labelTwelve.text =
                    FormatUtils.getCurrencySymbol(account.formatCurrency.name)

                // Only for this transfer type is the details block shown and the list, inputs and
                // texts hidden. Other types keep their current visibility.
                if (fragment.transferType == StringLookup.StringTable.lookup(20705)) {
                    ViewUtils.show(binding.bannerCarousel.llForm)
                    ViewUtils.setGone(binding.bannerCarousel.thirdList)
                    ViewUtils.setGone(binding.bannerCarousel.valueSix)
                    ViewUtils.setGone(binding.bannerCarousel.maskedInput)
                    ViewUtils.setGone(binding.bannerCarousel.valueFive)
                    ViewUtils.setGone(binding.bannerCarousel.inputSix)
                    ViewUtils.show(binding.bannerCarousel.lblDestinationAccountNumber)
                }

                // The amount, masked input, balance and fee are all reset to one lookup string, so
                // nothing from the previous destination stays on screen.
                val placeholder = StringLookup.StringTable.lookup(20713)
                binding.bannerCarousel.inputSix.setText(placeholder)
                binding.bannerCarousel.maskedInput.setText(placeholder)
                binding.bannerCarousel.balanceText.text = placeholder
                binding.bannerCarousel.feeText.text = placeholder

                // These four lines are hidden on every selection, whatever the transfer type.
                ViewUtils.setGone(binding.bannerCarousel.maxText)
                ViewUtils.setGone(binding.bannerCarousel.minText)
                ViewUtils.setGone(binding.bannerCarousel.limitText)
                ViewUtils.setGone(binding.bannerCarousel.dateText)

                binding.bannerCarousel.cardLayout.setBackgroundResource(R.drawable.bg_rounded_button_red)
                binding.bannerCarousel.feeText.setBackgroundResource(R.drawable.bg_rounded_button_red)

                // The chosen account is dropped by id and only same-currency accounts are kept.
                // The result is empty when no other account shares the currency.
                val filtered = fragment.accounts
                    .filterTo(ArrayList()) { it.id != account.id && it.formatCurrency == account.formatCurrency }

                // Posting runs the task later on recyclerList's message queue, not inside this
                // click.
                val task = SelectAccountTask(fragment, filtered)
                binding.recyclerList.post(task)

                // These run last, after the destination and banner state above are in place.
                fragment.hasPayeeSelected = true
                fragment.setupSendDateField()
            }
            else -> {
                // CardlessWithdrawalFragment click — select quick cash amount
                val fragment = payload as CardlessWithdrawalFragment
                val binding = fragment.binding
                val settings = data as CardlessWithdrawalSettings

                // Entry 6 of cwQuickCash is formatted into a fresh builder. A null list passes
                // null on, and a list shorter than seven entries throws IndexOutOfBoundsException.
                val sb = StringBuilder()
                val quickCash = settings.cwQuickCash
                val formatted = StringFormatter.format(
                    quickCash?.get(6),
                    StringLookup.StringTable.lookup(20704),
                    sb
                )
                binding.formInput.setText(formatted)

                // Only seventhButton, which matches quick-cash entry 6, is highlighted. The other
                // eight buttons are reset to gray.
                val redColor = fragment.requireContext().getColor(R.color.nucleus_red)
                binding.seventhButton.setTextColor(redColor)
                binding.seventhButton.setBackgroundResource(R.drawable.bg_quick_cash_selected)

                listOf(
                    binding.firstButton,
                    binding.secondButton,
                    binding.thirdButton,
                    binding.fourthButton,
                    binding.fifthButton,
                    binding.sixthButton,
                    binding.eighthButton,
                    binding.ninthButton
                ).forEach { button ->
                    val gray = fragment.requireContext().getColor(R.color.nucleus_gray)
                    button.setTextColor(gray)
                    button.setBackgroundResource(R.drawable.bg_button_gray)
                }
            }
        }
    }
}
