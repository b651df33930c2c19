package app.transfer

import com.garvanix.android.R

import app.accounts.ui.AccountAdapter
import app.auth.FormatUtils
import app.databinding.HomeScreenBinding2
import app.util.ViewUtils
import com.garvanix.android.models.Account

class AccountDetailsBinder(
    val binding: HomeScreenBinding2,
    val fragment: FundTransferFragment
) : AccountAdapter.AccountSelectListener {
    override fun onAccountSelected(account: Account) {
        // Returns without touching any view while binding.refreshLayout is refreshing. This check uses
        // the constructor's binding; every line after this uses the fragment's.
        if (binding.refreshLayout.isRefreshing) {
            return
        }
        // From here on this shadows the constructor's binding, so all views changed below belong
        // to the fragment's binding.
        val binding = this.fragment.binding
        this.fragment.sourceAccount = account
        this.fragment.selectedCurrency = account.formatCurrency
        binding.bannerCarousel.currencyText
            .setText(FormatUtils.getCurrencySymbol(account.formatCurrency.name))

        // The header is hidden on every selection that passes the guard above, whatever the
        // account.
        ViewUtils.setGone(binding.headerContainer)

        // The payee section is rebuilt only when there is no transactionDetail and the transfer
        // type matches this value.
        if (fragment.transactionDetail == null &&
            fragment.transferType == hhk.g_2.a(15465)
        ) {
            if (fragment.hasPayeeSelected) {
                ViewUtils.show(binding.bannerCarousel.payeeDetailsLayout)
                ViewUtils.setGone(binding.bannerCarousel.payeeList)
                // The flag is consumed once, so the next selection shows the payee list unless it
                // is set again.
                fragment.hasPayeeSelected = false
            } else {
                ViewUtils.setGone(binding.bannerCarousel.payeeDetailsLayout)
                ViewUtils.show(binding.bannerCarousel.payeeList)
                binding.bannerCarousel.payeeHintText.setText(fragment.getString(R.string.select_payee))
                binding.bannerCarousel.payeeInfoText
                    .let(ViewUtils::setGone)
            }

            // If ownAccountPayees is empty, the adapter is not updated and keeps its previous
            // list.
            if (fragment.ownAccountPayees.isNotEmpty()) {
                // Targets exclude the source account itself and accounts in another currency.
                // Example: source with id 7, own accounts 7, 8 (same currency) and 9 (other
                // currency) leave only 8.
                val payees = fragment.ownAccountPayees
                    .filter { it.id != account.id && it.formatCurrency == account.formatCurrency }
                binding.bannerCarousel.noPayeesText
                    .setText(hhk.g_2.a(15469))
                // The empty-state text shows only when the filter leaves nothing and payee details
                // are not on screen.
                ViewUtils.setVisibleOrGone(
                    binding.bannerCarousel.noPayeesText,
                    payees.isEmpty() && ViewUtils.isNotVisible(binding.bannerCarousel.payeeDetailsLayout)
                )
                fragment.payeeAdapter.setAccounts(payees)
            }
        }

        val allowedCurrency = hhk.g_2.a(15472)
        // An empty account greys out all five options and the pager at 0.5 alpha. Each branch sets
        // every property, so no enabled state carries over from a previous selection.
        if (account.isEmpty) {
            binding.toolbarSection.firstOptionContainer.setAlpha(0.5f)
            binding.toolbarSection.firstOptionButton.isClickable = false
            binding.toolbarSection.firstOptionButton.isEnabled = false
            binding.toolbarSection.firstOptionContainer.setBackgroundResource(R.drawable.process_button_dis)
            binding.toolbarSection.firstOptionLabel.setTextColor(
                fragment.requireContext().getColor(R.color.light_text)
            )
            binding.toolbarSection.secondOptionContainer.setAlpha(0.5f)
            binding.toolbarSection.secondOptionButton.isClickable = false
            binding.toolbarSection.secondOptionButton.isEnabled = false
            binding.toolbarSection.secondOptionContainer.setBackgroundResource(R.drawable.process_button_dis)
            binding.toolbarSection.secondOptionLabel.setTextColor(
                fragment.requireContext().getColor(R.color.light_text)
            )
            binding.pager.setAlpha(0.5f)
            binding.pager.isClickable = false
            binding.pager.isEnabled = false
            binding.toolbarSection.thirdOptionContainer.setAlpha(0.5f)
            binding.toolbarSection.thirdOptionButton.isClickable = false
            binding.toolbarSection.thirdOptionButton.isEnabled = false
            binding.toolbarSection.thirdOptionContainer.setBackgroundResource(R.drawable.process_button_dis)
            binding.toolbarSection.thirdOptionLabel.setTextColor(
                fragment.requireContext().getColor(R.color.light_text)
            )
            binding.toolbarSection.fourthOptionContainer.setAlpha(0.5f)
            binding.toolbarSection.fourthOptionButton.isClickable = false
            binding.toolbarSection.fourthOptionButton.isEnabled = false
            binding.toolbarSection.fourthOptionContainer.setBackgroundResource(R.drawable.process_button_dis)
            binding.toolbarSection.fourthOptionLabel.setTextColor(
                fragment.requireContext().getColor(R.color.light_text)
            )
            binding.toolbarSection.fifthOptionContainer.setAlpha(0.5f)
            binding.toolbarSection.fifthOptionButton.isClickable = false
            binding.toolbarSection.fifthOptionButton.isEnabled = false
            binding.toolbarSection.fifthOptionContainer.setBackgroundResource(R.drawable.process_button_dis)
            binding.toolbarSection.fifthOptionLabel.setTextColor(
                fragment.requireContext().getColor(R.color.light_text)
            )

        } else {

            // The first two options and the pager are enabled for any non-empty account, whatever
            // its currency.
            binding.toolbarSection.firstOptionContainer.setAlpha(1f)
            binding.toolbarSection.firstOptionButton.isClickable = true
            binding.toolbarSection.firstOptionButton.isEnabled = true
            binding.toolbarSection.firstOptionContainer.setBackgroundResource(R.drawable.process_button)
            binding.toolbarSection.firstOptionLabel.setTextColor(
                fragment.requireContext().getColor(R.color.dark_text)
            )
            binding.toolbarSection.secondOptionContainer.setAlpha(1f)
            binding.toolbarSection.secondOptionButton.isClickable = true
            binding.toolbarSection.secondOptionButton.isEnabled = true
            binding.toolbarSection.secondOptionContainer.setBackgroundResource(R.drawable.process_button)
            binding.toolbarSection.secondOptionLabel.setTextColor(
                fragment.requireContext().getColor(R.color.dark_text)
            )
            binding.pager.setAlpha(1f)
            binding.pager.isClickable = true
            binding.pager.isEnabled = true

            // The third to fifth options are enabled only when the currency name equals
            // allowedCurrency.
            if (account.formatCurrency.name == allowedCurrency) {
                binding.toolbarSection.thirdOptionButton.isEnabled = true
                binding.toolbarSection.thirdOptionButton.isClickable = true
                binding.toolbarSection.fourthOptionButton.isEnabled = true
                binding.toolbarSection.fourthOptionButton.isClickable = true
                binding.toolbarSection.fifthOptionButton.isEnabled = true
                binding.toolbarSection.fifthOptionButton.isClickable = true
                binding.toolbarSection.thirdOptionContainer.setAlpha(1f)
                binding.toolbarSection.thirdOptionContainer.setBackgroundResource(R.drawable.process_button)
                binding.toolbarSection.thirdOptionLabel.setTextColor(
                    fragment.requireContext().getColor(R.color.dark_text)
                )

                binding.toolbarSection.fourthOptionContainer.setAlpha(1f)
                binding.toolbarSection.fourthOptionContainer.setBackgroundResource(R.drawable.process_button)
                binding.toolbarSection.fourthOptionLabel.setTextColor(
                    fragment.requireContext().getColor(R.color.dark_text)
                )

                binding.toolbarSection.fifthOptionContainer.setAlpha(1f)
                binding.toolbarSection.fifthOptionContainer.setBackgroundResource(R.drawable.process_button)
                binding.toolbarSection.fifthOptionLabel.setTextColor(
                    fragment.requireContext().getColor(R.color.dark_text)
                )
            } else {
                // For this transfer type, a non-matching currency also shows the toolbar and hides
                // the banner.
                if (fragment.transferType == hhk.g_2.a(15473)) {
                    binding.toolbarSection.root
                        .let(ViewUtils::show)
                    binding.bannerCarousel.root
                        .let(ViewUtils::setGone)
                }

                binding.toolbarSection.thirdOptionButton.isEnabled = false
                binding.toolbarSection.thirdOptionButton.isClickable = false
                binding.toolbarSection.fourthOptionButton.isEnabled = false
                binding.toolbarSection.fourthOptionButton.isClickable = false
                binding.toolbarSection.fifthOptionButton.isClickable = false
                binding.toolbarSection.fifthOptionButton.isEnabled = false
                binding.toolbarSection.thirdOptionContainer.setAlpha(0.5f)
                binding.toolbarSection.thirdOptionContainer.setBackgroundResource(R.drawable.process_button_dis)
                binding.toolbarSection.thirdOptionLabel.setTextColor(
                    fragment.requireContext().getColor(R.color.light_text)
                )

                binding.toolbarSection.fourthOptionContainer.setAlpha(0.5f)
                binding.toolbarSection.fourthOptionContainer.setBackgroundResource(R.drawable.process_button_dis)
                binding.toolbarSection.fourthOptionLabel.setTextColor(
                    fragment.requireContext().getColor(R.color.light_text)
                )

                binding.toolbarSection.fifthOptionContainer.setAlpha(0.5f)
                binding.toolbarSection.fifthOptionContainer.setBackgroundResource(R.drawable.process_button_dis)
                binding.toolbarSection.fifthOptionLabel.setTextColor(
                    fragment.requireContext().getColor(R.color.light_text)
                )
            }
        }
    }
}
