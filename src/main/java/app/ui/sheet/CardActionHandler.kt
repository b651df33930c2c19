/*
 * Holds a fragment and an action number, and on each invoke casts that fragment, and for some
 * actions the argument, to the type the chosen branch needs. If the fragment and action don't
 * match, the call throws ClassCastException. Each branch updates only its own fragment's views,
 * lists or view model, and the default branch covers every number not in 0 to 3.
 */
package app.ui.sheet

import account.NameDetailsFragment
import account.onboarding.SubmitRequestLambda2
import activation.CoroutineLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.accountform.ContactDetailsFragment
import app.dialog.AccountsFragment
import app.everify.callbacks.OnboardingProgressFragment
import app.session.AccountPrefs
import app.strings.StringLookup
import app.text.StringReplacer
import app.util.ViewUtils
import app.util.trimmedText
import com.garvanix.android.models.Account
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.CardStatus
import com.garvanix.android.models.CreditCardData
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

// Runs one of several fragment callbacks, chosen by the action index.
class CardActionHandler(
    val fragment: Fragment,
    val action: Int,
) : Function1<Any?, Unit> {

    /**
     * The argument is unused by branch 0, must be a CreditCardData in branch 1 and a List<Account>
     * in branch 2, and is ignored by the other branches.
     */
    override fun invoke(it: Any?) {
        when (this.action) {
            0 -> {
                val dialogFragment = this.fragment as CardDetailsDialogFragment
                val state = dialogFragment.cardState
                if (state != null) {
                    val mpsFragment = state.fragment
                    ViewUtils.setGone(mpsFragment.binding.detailsRow)
                    ViewUtils.setGone(mpsFragment.binding.rowFive)
                    mpsFragment.viewModel.loadMpsSettings()
                }
                // The dialog is dismissed even when cardState is null, so the close button always
                // closes it; rows are hidden and settings reloaded only when a holder is attached.
                dialogFragment.dismiss()
            }
            1 -> {
                val data = it as CreditCardData
                val accountsFragment = this.fragment as AccountsFragment
                
                // Flattens cards into one entry per card account. For example, two cards with 3
                // and 1 accounts give 4 entries, each combining its card's fields with that
                // account's number, currency and limit; the tenth argument is always false.
                val cardAccountList = ArrayList<CardAccountData>()
                for (card in data.cardNumberList) {
                    for (acc in card.cardAccountList) {
                        cardAccountList.add(
                            CardAccountData(
                                card.cardNumber,
                                acc.cardAccountNumber,
                                acc.accountCurrency,
                                acc.availableCreditLimit,
                                card.productName,
                                card.productCode,
                                card.productDetail,
                                card.cardStatus,
                                card.remarks,
                                false,
                                card.isLocked
                            )
                        )
                    }
                }
                
                val inactiveAccounts = ArrayList<CardAccountData>()
                for (acc in cardAccountList) {
                    // This is an identity comparison against the INACTIVE enum constant.
                    if (acc.cardStatusType === CardStatus.INACTIVE) {
                        inactiveAccounts.add(acc)
                    }
                }

                // When every entry is inactive, captionOne gets a looked-up string and captionTwo
                // is hidden. An empty list also takes this path, since 0 equals 0. The other path
                // leaves captionTwo's visibility unchanged.
                if (inactiveAccounts.size == cardAccountList.size) {
                    accountsFragment.binding.captionOne.text = StringLookup.lookup(38341)
                    ViewUtils.setGone(accountsFragment.binding.captionTwo)
                } else {
                    accountsFragment.binding.captionOne.text = data.formatAggregateAvailableLimit
                }

                // The count here is of cards, not accounts: a single card with several accounts
                // does not show these views, and nothing here hides them.
                if (data.cardNumberList.size > 1) {
                    ViewUtils.show(accountsFragment.binding.rowOne)
                    ViewUtils.show(accountsFragment.binding.cardOne)
                }

                // With no accounts, setItems is not called, so the adapter's items and rowTwo's
                // visibility stay as they were.
                if (cardAccountList.size > 0) {
                    accountsFragment.myCreditCardAdapter.setItems(cardAccountList)
                    ViewUtils.show(accountsFragment.binding.rowTwo)
                }
            }
            2 -> {
                // Element types aren't checked by this cast, so a non-Account element fails only
                // later, where it is used.
                @Suppress("UNCHECKED_CAST")
                val itemList = it as List<Account>
                val fragment = this.fragment as CardlessWithdrawalFragment
                // accountItems is replaced with the new list, while onAccountsLoaded gets a
                // separate ArrayList copy, so changes to that copy don't reach accountItems.
                fragment.accountItems.clear()
                fragment.accountItems.addAll(itemList)
                fragment.onAccountsLoaded(ArrayList(itemList))
            }
            3 -> {
                val fragment = this.fragment as OnboardingProgressFragment
                val source = fragment.source
                val verificationSource = StringLookup.lookup(38336)
                // Both matching sources build the same NameDetailsFragment, differing only in
                // flowSource, and any other source does nothing. On these paths validationData
                // must be non-null, or the !! throws.
                if (source == verificationSource) {
                    val validationData = fragment.validationData!!
                    val nameDetailsFragment = NameDetailsFragment()
                    nameDetailsFragment.validationData = validationData
                    nameDetailsFragment.flowSource = verificationSource
                    fragment.addFragment(nameDetailsFragment)
                } else {
                    val identificationSource = StringLookup.lookup(38337)
                    if (source == identificationSource) {
                        val validationData = fragment.validationData!!
                        val nameDetailsFragment = NameDetailsFragment()
                        nameDetailsFragment.validationData = validationData
                        nameDetailsFragment.flowSource = identificationSource
                        fragment.addFragment(nameDetailsFragment)
                    }
                }
            }
            else -> {
                // The default branch expects a ContactDetailsFragment.
                val companion = this.fragment as ContactDetailsFragment
                // Focus moves to the signup button before the key check, so it moves even when no
                // request is sent.
                companion.binding.signupButton.requestFocus()
                val prefsKey = companion.prefsKey
                if (prefsKey == StringLookup.lookup(38326)) {
                    val viewModel = companion.viewModel
                    val prefs = AccountPrefs.prefs
                    val purposeKey = StringLookup.lookup(38327)
                    val defaultValue = StringLookup.lookup(38328)
                    // The same looked-up string is the default for a missing key and for a null
                    // result.
                    val purpose = prefs.getString(purposeKey, defaultValue) ?: defaultValue
                    val confirm = trimmedText(companion.binding.confirmField)
                    val password = trimmedText(companion.binding.passwordField)
                    val rawEmail = companion.binding.emailField.text.toString()
                    // Unlike the other fields, the email is not trimmed; occurrences of one
                    // looked-up string in it are replaced with the default value, with false as
                    // the last argument.
                    val email = StringReplacer.replaceWith(rawEmail, StringLookup.lookup(38331), defaultValue, false)
                    val extra = trimmedText(companion.binding.extraField)
                    // isLoading is set to true and requestType is set before the launch; this
                    // handler never sets isLoading back to false.
                    viewModel.isLoading.setValue(true)
                    viewModel.requestType = StringLookup.lookup(38333)
                    // Hands the collected values and the view model to SubmitRequestLambda2, and
                    // starts it through CoroutineLauncher with the view model's viewModelScope.
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        SubmitRequestLambda2(viewModel, purpose, confirm, password, email, extra),
                        3
                    )
                }
            }
        }
    }
}
