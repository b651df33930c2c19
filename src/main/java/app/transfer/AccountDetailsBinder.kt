/*
 * Reacts to the user picking a source account on the fund transfer screen by writing the choice
 * into FundTransferFragment and restyling its views. onAccountSelected records the account and its
 * currency on the fragment, updates the currency symbol, refreshes the payee area for one transfer
 * type, then enables or dims the five toolbar rows and the pager. That last choice depends on
 * whether the account is empty and which currency it holds. Row styling and enabled state are
 * written in both directions, so each call overwrites what the previous selection left behind.
 */
package app.transfer

import com.garvanix.android.R

import app.accounts.ui.AccountAdapter
import app.auth.FormatUtils
import app.databinding.HomeScreenBinding2
import app.util.ViewUtils
import com.garvanix.android.models.Account

/**
 * Implements AccountAdapter.AccountSelectListener, so selections arrive through onAccountSelected.
 * The binding property is read only for the refresh check, while fragment supplies the binding,
 * shared fields and adapters used for everything else.
 */
class AccountDetailsBinder(
    val binding: HomeScreenBinding2,
    val fragment: FundTransferFragment
) : AccountAdapter.AccountSelectListener {
    /**
     * Steps run in a fixed order: fragment state first, then the payee area, then the toolbar.
     * Later visibility checks therefore see what earlier steps in the same call have set.
     */
    override fun onAccountSelected(account: Account) {
        // Returns without touching any view while binding.refreshLayout is refreshing. This check uses
        // the constructor's binding; every line after this uses the fragment's.
        if (binding.refreshLayout.isRefreshing) {
            return
        }
        val binding = this.fragment.binding
        // Stores the selection on the fragment, so code holding the fragment can read the chosen
        // account and its currency after this returns.
        this.fragment.sourceAccount = account
        this.fragment.selectedCurrency = account.formatCurrency
        // The symbol is looked up from the name of account.formatCurrency through
        // FormatUtils.getCurrencySymbol.
        binding.bannerCarousel.labelTwelve
            .setText(FormatUtils.getCurrencySymbol(account.formatCurrency.name))

        // Hidden on every selection, whichever branch follows.
        ViewUtils.setGone(binding.headerContainer)

        // The payee area is touched only when the fragment has no transactionDetail and its
        // transferType equals the value from hhk.g_2.a(15465). Otherwise the payee views keep
        // their previous state.
        if (fragment.transactionDetail == null &&
            fragment.transferType == hhk.g_2.a(15465)
        ) {
            // hasPayeeSelected is consumed here. When it is true, the payee details are shown and
            // the flag is cleared, so the next selection takes the else branch. For example,
            // selecting an account shows the details and clears the flag; selecting another
            // account then shows the list with its hint.
            if (fragment.hasPayeeSelected) {
                ViewUtils.show(binding.bannerCarousel.payeeDetailsLayout)
                ViewUtils.setGone(binding.bannerCarousel.payeeList)
                fragment.hasPayeeSelected = false
            } else {
                ViewUtils.setGone(binding.bannerCarousel.payeeDetailsLayout)
                ViewUtils.show(binding.bannerCarousel.payeeList)
                binding.bannerCarousel.payeeHintText.setText(fragment.getString(R.string.select_payee))
                binding.bannerCarousel.payeeInfoText
                    .let(ViewUtils::setGone)
            }

            // With no own-account payees, the adapter is not updated at all and keeps its last
            // list.
            if (fragment.ownAccountPayees.isNotEmpty()) {
                // Keeps payees that are not the selected account and share its currency. Example:
                // with own accounts A and B in one currency and C in another, selecting A leaves
                // only B, and selecting C leaves an empty list.
                val payees = fragment.ownAccountPayees
                    .filter { it.id != account.id && it.formatCurrency == account.formatCurrency }
                binding.bannerCarousel.noPayeesText
                    .setText(hhk.g_2.a(15469))
                // The empty-list text shows only when no payee remains and the details layout is
                // hidden. That reads the visibility set a few lines above in this same call, so
                // that block must run first.
                ViewUtils.setVisibleOrGone(
                    binding.bannerCarousel.noPayeesText,
                    payees.isEmpty() && ViewUtils.isNotVisible(binding.bannerCarousel.payeeDetailsLayout)
                )
                fragment.payeeAdapter.setAccounts(payees)
            }
        }

        // Compared further down with the name of the account's currency, to decide whether rows
        // three to five are usable.
        val allowedCurrency = hhk.g_2.a(15472)
        // An empty account dims all five toolbar rows and the pager. The rows get half alpha, the
        // disabled background and light text, while clickable and enabled are switched off on each
        // icon and on the pager rather than on the rows.
        if (account.isEmpty) {
            binding.toolbarSection.firstRow.setAlpha(0.5f)
            binding.toolbarSection.firstIcon.isClickable = false
            binding.toolbarSection.firstIcon.isEnabled = false
            binding.toolbarSection.firstRow.setBackgroundResource(R.drawable.process_button_dis)
            binding.toolbarSection.firstLabel.setTextColor(
                fragment.requireContext().getColor(R.color.light_text)
            )
            binding.toolbarSection.secondRow.setAlpha(0.5f)
            binding.toolbarSection.secondIcon.isClickable = false
            binding.toolbarSection.secondIcon.isEnabled = false
            binding.toolbarSection.secondRow.setBackgroundResource(R.drawable.process_button_dis)
            binding.toolbarSection.secondLabel.setTextColor(
                fragment.requireContext().getColor(R.color.light_text)
            )
            binding.pager.setAlpha(0.5f)
            binding.pager.isClickable = false
            binding.pager.isEnabled = false
            binding.toolbarSection.thirdRow.setAlpha(0.5f)
            binding.toolbarSection.thirdIcon.isClickable = false
            binding.toolbarSection.thirdIcon.isEnabled = false
            binding.toolbarSection.thirdRow.setBackgroundResource(R.drawable.process_button_dis)
            binding.toolbarSection.thirdLabel.setTextColor(
                fragment.requireContext().getColor(R.color.light_text)
            )
            binding.toolbarSection.fourthRow.setAlpha(0.5f)
            binding.toolbarSection.fourthIcon.isClickable = false
            binding.toolbarSection.fourthIcon.isEnabled = false
            binding.toolbarSection.fourthRow.setBackgroundResource(R.drawable.process_button_dis)
            binding.toolbarSection.fourthLabel.setTextColor(
                fragment.requireContext().getColor(R.color.light_text)
            )
            binding.toolbarSection.fifthRow.setAlpha(0.5f)
            binding.toolbarSection.fifthIcon.isClickable = false
            binding.toolbarSection.fifthIcon.isEnabled = false
            binding.toolbarSection.fifthRow.setBackgroundResource(R.drawable.process_button_dis)
            binding.toolbarSection.fifthLabel.setTextColor(
                fragment.requireContext().getColor(R.color.light_text)
            )

        } else {

            // For a non-empty account, the first two rows and the pager are always restored. Every
            // property set to a dim value above is set back here, so a change to one branch needs
            // the matching change in the other.
            binding.toolbarSection.firstRow.setAlpha(1f)
            binding.toolbarSection.firstIcon.isClickable = true
            binding.toolbarSection.firstIcon.isEnabled = true
            binding.toolbarSection.firstRow.setBackgroundResource(R.drawable.process_button)
            binding.toolbarSection.firstLabel.setTextColor(
                fragment.requireContext().getColor(R.color.dark_text)
            )
            binding.toolbarSection.secondRow.setAlpha(1f)
            binding.toolbarSection.secondIcon.isClickable = true
            binding.toolbarSection.secondIcon.isEnabled = true
            binding.toolbarSection.secondRow.setBackgroundResource(R.drawable.process_button)
            binding.toolbarSection.secondLabel.setTextColor(
                fragment.requireContext().getColor(R.color.dark_text)
            )
            binding.pager.setAlpha(1f)
            binding.pager.isClickable = true
            binding.pager.isEnabled = true

            // Rows three to five are enabled only when the currency name equals allowedCurrency
            // exactly. Any other currency dims them even for a non-empty account.
            if (account.formatCurrency.name == allowedCurrency) {
                binding.toolbarSection.thirdIcon.isEnabled = true
                binding.toolbarSection.thirdIcon.isClickable = true
                binding.toolbarSection.fourthIcon.isEnabled = true
                binding.toolbarSection.fourthIcon.isClickable = true
                binding.toolbarSection.fifthIcon.isEnabled = true
                binding.toolbarSection.fifthIcon.isClickable = true
                binding.toolbarSection.thirdRow.setAlpha(1f)
                binding.toolbarSection.thirdRow.setBackgroundResource(R.drawable.process_button)
                binding.toolbarSection.thirdLabel.setTextColor(
                    fragment.requireContext().getColor(R.color.dark_text)
                )

                binding.toolbarSection.fourthRow.setAlpha(1f)
                binding.toolbarSection.fourthRow.setBackgroundResource(R.drawable.process_button)
                binding.toolbarSection.fourthLabel.setTextColor(
                    fragment.requireContext().getColor(R.color.dark_text)
                )

                binding.toolbarSection.fifthRow.setAlpha(1f)
                binding.toolbarSection.fifthRow.setBackgroundResource(R.drawable.process_button)
                binding.toolbarSection.fifthLabel.setTextColor(
                    fragment.requireContext().getColor(R.color.dark_text)
                )
            } else {
                // Only for the transferType from hhk.g_2.a(15473) does a non-matching currency
                // also show the toolbar section and hide the banner carousel. Nothing in this
                // method reverses that swap.
                if (fragment.transferType == hhk.g_2.a(15473)) {
                    binding.toolbarSection.root
                        .let(ViewUtils::show)
                    binding.bannerCarousel.root
                        .let(ViewUtils::setGone)
                }

                binding.toolbarSection.thirdIcon.isEnabled = false
                binding.toolbarSection.thirdIcon.isClickable = false
                binding.toolbarSection.fourthIcon.isEnabled = false
                binding.toolbarSection.fourthIcon.isClickable = false
                binding.toolbarSection.fifthIcon.isClickable = false
                binding.toolbarSection.fifthIcon.isEnabled = false
                binding.toolbarSection.thirdRow.setAlpha(0.5f)
                binding.toolbarSection.thirdRow.setBackgroundResource(R.drawable.process_button_dis)
                binding.toolbarSection.thirdLabel.setTextColor(
                    fragment.requireContext().getColor(R.color.light_text)
                )

                binding.toolbarSection.fourthRow.setAlpha(0.5f)
                binding.toolbarSection.fourthRow.setBackgroundResource(R.drawable.process_button_dis)
                binding.toolbarSection.fourthLabel.setTextColor(
                    fragment.requireContext().getColor(R.color.light_text)
                )

                binding.toolbarSection.fifthRow.setAlpha(0.5f)
                binding.toolbarSection.fifthRow.setBackgroundResource(R.drawable.process_button_dis)
                binding.toolbarSection.fifthLabel.setTextColor(
                    fragment.requireContext().getColor(R.color.light_text)
                )
            }
        }
    }
}
