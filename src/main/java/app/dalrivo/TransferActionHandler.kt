/*
 * Turns one callback object into several unrelated UI actions, chosen by an integer kind that is
 * fixed at construction. Each call casts the stored target and the incoming argument to the types
 * that kind expects, then acts on them. The actions are: forwarding an error string to a transfer
 * confirmation fragment; building a styled gain or loss line for a redemption screen; handing
 * activation data to the next activity; routing a profile-update error to the matching dialog; and
 * resetting and then configuring the fund transfer form for the current transfer type. In that
 * last action the order matters: fields are reset first, the transfer-type setup runs next, and
 * the form is validated last.
 */
package app.dalrivo

import app.account.viewmodel.ViewAccessibilityHelper
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.callbacks4.NavigationAction
import app.codec4.ImageLoader
import app.csa.ConsentStatusAction
import app.csa.ProfileUpdateFragment
import app.csa.ScanStatusAction
import app.di.component.DecelerateAnimatorProvider
import app.di.component.GlobalMessageDialog
import app.di.component.PreferenceWriter
import app.res.ResourceCompat
import storage.PreferenceStore as SecurePreferences
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.text.StringReplacer
import app.text.StringUtils2
import app.text.TextMatcher
import app.transfer.AccountNameBinder
import app.transfer.AccountNameUpdater
import app.transfer.AccountNumberBinder
import app.transfer.AccountNumberUpdater
import app.transfer.fetchResult
import app.transfer.FundTransferFragment
import app.transfer.ScrollToTopOnLoadTask
import app.injection.activity.ScrollRunnable
import app.transfer.TransactionAmountRefresher
import app.transfer.TransactionAmountSetter
import app.transfer.TransactionAmountUpdater
import app.ui.enrollment.TextUpdater
import app.util.AppKt as PnbAppKt
import app.util.StringUtils
import app.util.ViewUtils
import activation.CoroutineLauncher
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.Account
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionConfirmActivity

/**
 * Serves as a Function1 so it can be passed wherever a one-argument lambda is expected. The
 * pairing of target and kind must match, because each branch casts the target without checking it.
 * A mismatched target or argument type throws ClassCastException when the callback is invoked, not
 * when it is constructed.
 */
class TransferActionHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Returns the value of the selected branch's last expression. Kinds 1 and 3 return Unit
     * explicitly. Kind 0 returns whatever handleError returns, kind 2 returns the result of
     * finish, and any other kind returns the result of validateForm.
     */
    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            // The argument is passed through unchanged. The confirm fragment decides how the error
            // string is shown.
            0 -> {
                (target as TransferConfirmFragment).handleError(arg as String)
            }
            1 -> {
                val span = arg as SpannableBuilder
                // Sets the span's colour from a string-table entry and a colour resource, and
                // loads its font through the application context rather than the activity. The
                // text is only set after both have been assigned.
                span.color = DecelerateAnimatorProvider.colorOf(span, StringTable.get(24893), 2131100448)
                span.typeface = ResourceCompat.getFont(PnbAppKt.getAppContext(), 2131296271)
                // The text is built as the currency symbol, a single space, and then the formatted
                // gain or loss. For example, a symbol S and a gain of 12.5 give "S " followed by
                // the result of formatting 12.5 with the table pattern.
                val builder = StringBuilder()
                val activity = target as RedemptionConfirmActivity
                val details = activity.redeemData
                val prefix = builder.append(FormatUtils.getCurrencySymbol(details.productCurrency)).append(' ')
                // Reads redeemData a second time to take the unrealized gain or loss. The first
                // read supplied only the product currency.
                val currentDetails = activity.redeemData
                val unrealizedGainLoss = currentDetails.unrealizedGainLoss
                // When the gain or loss is null, null is passed as the only format argument. How
                // that renders depends on the pattern that comes from the string table.
                val formatArgs = arrayOf<Any?>(if (unrealizedGainLoss != null) unrealizedGainLoss.toDouble() else null)
                // The formatted amount has one table string replaced by another before it is
                // appended after the prefix. The combined text becomes the span's content.
                span.text(
                    prefix.append(StringReplacer.replace(String.format(StringTable.get(24895), *formatArgs), StringTable.get(24896), StringTable.get(24897), false))
                        .toString()
                )
                Unit
            }
            2 -> {
                val data = arg as MAABraleFenCodeData
                val activity = target as MAABraleFenCodeActivity
                // Cancels any running timer and drops the reference, so the countdown cannot fire
                // on an activity that is about to finish.
                activity.timer?.cancel()
                activity.timer = null
                val intent = Intent(activity, MAADrataRoActivity::class.java)
                val holder = MAADrataRoActivity.ArgumentsHolder
                // A freshly built Intent usually has no extras, so in that case a new Bundle is
                // created for the holder to write into.
                val extras = intent.extras ?: Bundle()
                // The holder writes its arguments into the bundle that is bound for the duration of the block.
                try {
                    holder.currentBundle = extras
                    holder.emptyArgument = data
                    holder.activationArgument = activity.validationData
                    holder.sourceArgument = "FROM_BANKING_SERVICES"
                } finally {
                    holder.currentBundle = null
                }
                // The populated bundle has to be installed after the holder writes. Installing it
                // earlier would leave the intent without the arguments.
                intent.replaceExtras(extras)
                activity.startActivity(intent)
                // Finishing removes the code-entry screen, so going back from the next activity
                // does not return to it.
                activity.finish()
            }
            3 -> {
                val message = arg as String
                // Tracks whether one of the specific dialogs was shown. If none was, the generic
                // error dialog is shown instead.
                var shouldReturn = false
                val fragment = target as ProfileUpdateFragment
                // The view model's last error code picks the dialog. A null code or any code not
                // listed falls through to the generic dialog with the same message.
                when (fragment.viewModel.lastErrorCode) {
                    "UUCFRL_001_ESM" -> {
                        // The first two codes show their dialog on the parent fragment manager,
                        // while the third uses the child fragment manager. Each code passes its
                        // own tag, title, button text and follow-up action, and the message is
                        // always the argument string.
                        val dialog = GlobalMessageDialog.Factory.newInstance("confirm_update_csa", fragment.getString(2132017861), message, fragment.getString(2132017213), NavigationAction(fragment, 1))
                        dialog.show(fragment.getParentFragmentManager(), dialog.getTag())
                        shouldReturn = true
                    }
                    "UUCFRL_002_ESM" -> {
                        val dialog = GlobalMessageDialog.Factory.newInstance("confirm_update_csa_lifting", fragment.getString(2132018207), message, fragment.getString(2132017213), ConsentStatusAction(fragment))
                        dialog.show(fragment.getParentFragmentManager(), dialog.getTag())
                        shouldReturn = true
                    }
                    "UUCF_002_ESM" -> {
                        val dialog = GlobalMessageDialog.Factory.newInstance("confirm_update_csa", fragment.getString(2132017861), message, fragment.getString(2132017227), ScanStatusAction(fragment))
                        dialog.show(fragment.getChildFragmentManager(), dialog.getTag())
                        shouldReturn = true
                    }
                }
                if (!shouldReturn) {
                    // Reached for every error code that none of the three cases handled.
                    ErrorDialogManager.showErrorDialogWithDefaults(message = message)
                }
                Unit
            }
            else -> {
                val fragment = target as FundTransferFragment
                // The alias stays empty when there is no transaction detail. The later branches
                // then set an empty name or pass an empty alias to the name binders.
                var alias = ""
                val detail = fragment.transactionDetail
                if (detail != null) {
                    // Finds the first saved payee whose normalized account number matches the
                    // detail's number, with true as TextMatcher's third argument. Only the first
                    // match is used.
                    val data = fragment.savedPayees.firstOrNull { it ->
                        TextMatcher.matches(StringUtils.normalize(detail.data.accountNumber.toString()), StringUtils.normalize(it.accountNumber), true)
                    }
                    if (data != null) {
                        // A matched payee's alias takes priority, and its name is used only when
                        // the alias is null.
                        alias = data.alias ?: data.name
                        val sharedPref = AccountPrefs.sharedPref
                        // Marks the destination as a saved payee under an encoded preference key.
                        // This code only ever writes true.
                        PreferenceWriter.putBoolean(true, sharedPref, sharedPref.prefs.edit(), SecurePreferences.encodeKey("AccountManager.KEY_IS_SAVED_PAYEE"))
                    } else {
                        // No saved payee matched, so the account name from the transaction detail
                        // is used, or an empty string if it is null.
                        alias = detail.data.accountName ?: ""
                    }
                }
                // Today's date, formatted as "dd MMM yyyy", is the only field that gets a value
                // during the reset. Every other input is cleared.
                val date = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), "dd MMM yyyy")
                val binding = fragment.binding
                // Clears the inputs, hides the error labels and restores the default backgrounds
                // before any transfer-type setup runs. This keeps a previous attempt's values and
                // error styling from carrying over.
                binding.bannerCarousel.inputEight.setText("")
                binding.bannerCarousel.inputSix.setText("")
                binding.bannerCarousel.maskedInput.setText("")
                binding.bannerCarousel.autoFormatInput.setText("")
                binding.bannerCarousel.inputSeven.setText(date)
                binding.bannerCarousel.inputFive.setText("")
                ViewUtils.setGone(binding.bannerCarousel.errorText)
                ViewUtils.setGone(binding.bannerCarousel.labelNineteen)
                ViewUtils.setGone(binding.bannerCarousel.labelEighteen)
                ViewUtils.setGone(binding.bannerCarousel.labelTen)
                ViewUtils.setGone(binding.bannerCarousel.labelSeventeen)
                ViewUtils.setGone(binding.bannerCarousel.labelEleven)
                binding.bannerCarousel.inputEight.setBackgroundResource(2131230996)
                binding.bannerCarousel.maskedInput.setBackgroundResource(2131230996)
                binding.bannerCarousel.inputSix.setBackgroundResource(2131230996)
                binding.bannerCarousel.amountContainer.setBackgroundResource(2131230996)
                binding.bannerCarousel.inputFive.setBackgroundResource(2131230996)
                // An unrecognized transfer type skips all configuration. The form is still reset
                // and validated afterwards.
                when (fragment.transferType) {
                    "TRANSFER_TO_OWN_PNB" -> {
                        // For own-account transfers, a transaction detail prefills the destination
                        // as a masked number plus the alias. Without a detail but with destination
                        // accounts, the destination list is shown for picking instead.
                        fragment.setupOwnPnbTransfer()
                        val detail1 = fragment.transactionDetail
                        val list = fragment.destinationAccounts
                        if (detail1 != null) {
                            ViewUtils.setGone(binding.toolbarSection.root)
                            ViewUtils.show(binding.bannerCarousel.root)
                            ViewUtils.show(binding.bannerCarousel.llForm)
                            ViewUtils.setGone(binding.bannerCarousel.llSearchBank)
                            ViewUtils.setGone(binding.bannerCarousel.secondList)
                            ViewUtils.setGone(binding.bannerCarousel.firstList)
                            ViewUtils.setGone(binding.bannerCarousel.thirdList)
                            ViewUtils.setGone(binding.bannerCarousel.valueSix)
                            ViewUtils.setGone(binding.bannerCarousel.maskedInput)
                            ViewUtils.setGone(binding.bannerCarousel.valueFive)
                            ViewUtils.setGone(binding.bannerCarousel.inputSix)
                            ViewUtils.show(binding.bannerCarousel.lblDestinationAccountNumber)
                            ViewUtils.show(binding.recyclerList)
                            ViewUtils.show(binding.pageIndicator)
                            ViewUtils.setGone(binding.bannerCarousel.listThree)
                            ViewUtils.setGone(binding.bannerCarousel.labelTwentyOne)
                            ViewUtils.setGone(binding.bannerCarousel.lblTransactionFee)
                            fragment.selectBankCode("PNB")
                            val acc = detail1.data.accountNumber ?: ""
                            val maskedAcc = FormatUtils.maskAllButLast4(acc)
                            binding.bannerCarousel.lblDestinationAccountNumber.setText(maskedAcc)
                            binding.bannerCarousel.txtDestinationName.setText(alias)
                            binding.bannerCarousel.labelTwelve.setText(FormatUtils.getCurrencySymbol("PHP"))
                            // The amount is posted to the view's queue, so it is applied after
                            // this handler returns and the visibility changes above have been
                            // processed.
                            binding.bannerCarousel.autoFormatInput.post(TransactionAmountRefresher(fragment, detail1))
                        } else if (list.isNotEmpty()) {
                            ViewUtils.setGone(binding.toolbarSection.root)
                            ViewUtils.show(binding.bannerCarousel.root)
                            ViewUtils.show(binding.bannerCarousel.thirdList)
                            ViewUtils.setGone(binding.bannerCarousel.listThree)
                            ViewUtils.setGone(binding.bannerCarousel.labelTwentyOne)
                            ViewUtils.setGone(binding.bannerCarousel.lblTransactionFee)
                            ViewUtils.setGone(binding.bannerCarousel.llSearchBank)
                            ViewUtils.setGone(binding.bannerCarousel.secondList)
                            ViewUtils.setGone(binding.bannerCarousel.firstList)
                            fragment.selectBankCode("PNB")
                            // No detail is available here, so a fixed string resource stands in
                            // for the destination name until the user picks an account.
                            binding.bannerCarousel.txtDestinationName.setText(fragment.getString(2132017924))
                        }
                        // Builds the source-account list. Example: the detail number ends in 4321,
                        // and the accounts are A ending 4321 in currency X, B ending 8765 in X,
                        // and C ending 1111 in Y. A matches, so it is selected and the currency
                        // becomes X. B is then kept, while A (same last four digits) and C (other
                        // currency) are dropped, giving [B].
                        if (list.isNotEmpty()) {
                            val currentDetail = fragment.transactionDetail
                            val list2 = fragment.accounts
                            if (currentDetail != null) {
                                // Both branches select and filter in the same way. Only the other
                                // branch also labels the destination as the currency name followed
                                // by the last four digits. If no account matches, the previous
                                // selectedCurrency is kept and used as the filter.
                                if (fragment.entryPoint == "FROM_TRANSACTION_DETAILS") {
                                    val account = list2.firstOrNull { it ->
                                        StringUtils2.takeLast(4, currentDetail.data.accountNumber.toString()) == StringUtils2.takeLast(4, it.accountNumber)
                                    }
                                    if (account != null) {
                                        fragment.selectedAccount = account
                                        fragment.selectedCurrency = account.formatCurrency
                                    }
                                    val list3 = ArrayList<Account>()
                                    for (item in list2) {
                                        if (StringUtils2.takeLast(4, currentDetail.data.accountNumber.toString()) != StringUtils2.takeLast(4, item.accountNumber)) {
                                            if (fragment.selectedCurrency == item.formatCurrency) {
                                                list3.add(item)
                                            }
                                        }
                                    }
                                    fragment.sourceAccountAdapter.setAccounts(list3)
                                } else {
                                    val account2 = list2.firstOrNull { it ->
                                        StringUtils2.takeLast(4, currentDetail.data.accountNumber.toString()) == StringUtils2.takeLast(4, it.accountNumber)
                                    }
                                    if (account2 != null) {
                                        fragment.selectedAccount = account2
                                        fragment.selectedCurrency = account2.formatCurrency
                                        val name = account2.formatCurrency.name
                                        val accNum = StringUtils2.takeLast(4, account2.accountNumber)
                                        binding.bannerCarousel.lblDestinationAccountNumber.setText("$name $accNum")
                                    }
                                    val list4 = ArrayList<Account>()
                                    for (item in list2) {
                                        if (StringUtils2.takeLast(4, currentDetail.data.accountNumber.toString()) != StringUtils2.takeLast(4, item.accountNumber)) {
                                            if (fragment.selectedCurrency == item.formatCurrency) {
                                                list4.add(item)
                                            }
                                        }
                                    }
                                    fragment.sourceAccountAdapter.setAccounts(list4)
                                }
                            } else {
                                // Without a transaction detail every account is offered
                                // unfiltered, and no account is preselected.
                                fragment.sourceAccountAdapter.setAccounts(list2)
                            }
                            // If posting the scroll runnable throws, ScrollToTopOnLoadTask is
                            // posted to the same list instead.
                            try {
                                binding.recyclerList.post(ScrollRunnable(fragment, 1))
                            } catch (e: Exception) {
                                binding.recyclerList.post(ScrollToTopOnLoadTask(fragment))
                            }
                        }
                        // Own-account and any-account transfers request sending modes with true,
                        // while other-bank transfers pass false.
                        fragment.getViewModel().loadSendingModes(true)
                    }
                    "TRANSFER_TO_OTHER_BANK" -> {
                        // For other-bank transfers, a detail prefills the bank, name, number and
                        // amount and locks the name and number fields. Without a detail, the bank
                        // search and list are shown and those fields stay editable.
                        fragment.setupOtherBankTransfer()
                        val bankDetail = fragment.transactionDetail
                        if (bankDetail != null) {
                            ViewUtils.setGone(binding.toolbarSection.root)
                            ViewUtils.show(binding.bannerCarousel.root)
                            ViewUtils.show(binding.bannerCarousel.llForm)
                            ViewUtils.setGone(binding.bannerCarousel.firstList)
                            ViewUtils.setGone(binding.bannerCarousel.llSearchBank)
                            ViewUtils.setGone(binding.bannerCarousel.thirdList)
                            ViewUtils.setGone(binding.footerContainer)
                            ViewUtils.show(binding.bannerCarousel.listThree)
                            binding.bannerCarousel.txtDestinationName.setText(bankDetail.data.bankName)
                            ViewUtils.setGone(binding.bannerCarousel.lblDestinationAccountNumber)
                            ViewUtils.show(binding.bannerCarousel.valueSix)
                            ViewUtils.show(binding.bannerCarousel.maskedInput)
                            ViewUtils.show(binding.bannerCarousel.valueFive)
                            ViewUtils.show(binding.bannerCarousel.inputSix)
                            // The merchant mobile number is preferred over the contact details.
                            // Each of these three rows is shown only when its value equals the
                            // literal "***", and this code never hides them again.
                            val contact = bankDetail.data.merchantMobileNumber ?: bankDetail.data.contactDetails
                            if (contact == "***") {
                                ViewUtils.show(binding.bannerCarousel.lblMobileNumberHeader)
                                ViewUtils.show(binding.bannerCarousel.llMobileNumber)
                            }
                            if (bankDetail.data.customerLabel == "***") {
                                ViewUtils.show(binding.bannerCarousel.headerText)
                                ViewUtils.show(binding.bannerCarousel.inputTwo)
                            }
                            if (bankDetail.data.loyaltyCardNumber == "***") {
                                ViewUtils.show(binding.bannerCarousel.labelThree)
                                ViewUtils.show(binding.bannerCarousel.inputThree)
                            }
                            // Selects the first bank whose code equals the detail's bank code.
                            // selectedBank becomes null when no bank matches.
                            val matchedBank = fragment.banks.firstOrNull { it ->
                                it.code == bankDetail.data.bankCode
                            }
                            fragment.selectedBank = matchedBank
                            val logoUrl = matchedBank?.logoUrl
                            // With no logo URL, a bundled drawable is chosen by short name. Two
                            // specific short names each map to their own drawable, and any other
                            // value, including empty, gets the default drawable.
                            if (logoUrl.isNullOrEmpty()) {
                                val sCode = bankDetail.data.bankShortName ?: ""
                                val resId = if (sCode == "PNB") 2131231549 else if (sCode == "PNBSB") 2131231580 else 2131231084
                                binding.bannerCarousel.thirdIcon.let { ImageLoader.loadResource(it, resId) }
                            } else {
                                // Reads the logo from selectedBank, which was just set to
                                // matchedBank. It is therefore the same non-empty URL checked
                                // above.
                                binding.bannerCarousel.thirdIcon.let { ImageLoader.loadBase64OrUrl(it, fragment.selectedBank?.logoUrl, true) }
                            }
                            // The name, number and amount are posted as separate runnables, so
                            // they fill the inputs after layout. The alias goes to the name
                            // binder.
                            binding.bannerCarousel.inputSix.post(AccountNameBinder(fragment, bankDetail, alias))
                            binding.bannerCarousel.maskedInput.post(AccountNumberBinder(fragment, bankDetail))
                            binding.bannerCarousel.autoFormatInput.post(TransactionAmountUpdater(fragment, bankDetail))
                            // The sender's mobile number and formatted full name come from the
                            // stored session preferences. Both default to empty strings when they
                            // are missing.
                            val mobile = AccountPrefs.sharedPref.getString("AccountManager.KEY_MOBILE_NUMBER", "") ?: ""
                            binding.bannerCarousel.inputFour.post(TextUpdater(mobile, fragment))
                            binding.bannerCarousel.inputTwo.setText(StringUtils.formatName(AccountPrefs.sharedPref.getString("AccountManager.KEY_FULL_NAME", "") ?: ""))
                            // The prefilled account number and name are locked, so the user cannot
                            // send to a different account than the one in the detail.
                            binding.bannerCarousel.maskedInput.setEnabled(false)
                            binding.bannerCarousel.inputSix.setEnabled(false)
                        } else {
                            ViewUtils.setGone(binding.toolbarSection.root)
                            ViewUtils.show(binding.bannerCarousel.root)
                            ViewUtils.setGone(binding.bannerCarousel.thirdList)
                            ViewUtils.show(binding.bannerCarousel.firstList)
                            ViewUtils.show(binding.bannerCarousel.llSearchBank)
                            ViewUtils.setGone(binding.bannerCarousel.labelTwentyOne)
                            ViewUtils.setGone(binding.bannerCarousel.lblTransactionFee)
                            ViewUtils.setGone(binding.footerContainer)
                            ViewUtils.show(binding.bannerCarousel.valueSix)
                            ViewUtils.show(binding.bannerCarousel.maskedInput)
                            ViewUtils.show(binding.bannerCarousel.valueFive)
                            ViewUtils.show(binding.bannerCarousel.inputSix)
                            // Passing -1 clears any sending mode selected before, so the user has
                            // to choose one again for a new bank.
                            fragment.sendingModeAdapter.setSelectedPosition(-1)
                            ViewAccessibilityHelper.applyAccessibility(binding.bannerCarousel.secondIcon, "btnConfigView", 2131231178, binding.bannerCarousel.secondIcon)
                            binding.bannerCarousel.secondIcon.setBackgroundResource(2131230981)
                            binding.bannerCarousel.maskedInput.setEnabled(true)
                            binding.bannerCarousel.inputSix.setEnabled(true)
                        }
                        // Destinations are loaded only while the bank list is still empty and the
                        // user has at least one account. The e-wallet flag decides whether wallets
                        // or banks are fetched.
                        if (fragment.destinationBanks.isEmpty()) {
                            if (fragment.accounts.isNotEmpty()) {
                                if (fragment.isEwallet) {
                                    binding.bannerCarousel.inputEight.setHint(fragment.getString(2132018055))
                                    binding.bannerCarousel.txtDestinationName.setText(fragment.getString(2132017684))
                                    binding.bannerCarousel.thirdIcon.let { ImageLoader.loadResourceId(it, 2131231166) }
                                    val viewModel = fragment.getViewModel()
                                    // currentAction is set before the fetch is launched, so the
                                    // view model can tell which list the result belongs to. The
                                    // launch runs in viewModelScope and is therefore cancelled
                                    // with the view model.
                                    viewModel.currentAction = "ewallet_list"
                                    CoroutineLauncher.launch(viewModel.viewModelScope) { viewModel.fetchResult() }
                                } else {
                                    binding.bannerCarousel.inputEight.setHint(fragment.getString(2132018053))
                                    binding.bannerCarousel.txtDestinationName.setText(fragment.getString(2132017912))
                                    // Clears the selected bank code before the bank list is
                                    // requested.
                                    fragment.selectBankCode("")
                                    fragment.getViewModel().loadBankList()
                                }
                            }
                        }
                        fragment.getViewModel().loadSendingModes(false)
                        // The footer is hidden again after the loads, whichever branch ran above.
                        ViewUtils.setGone(binding.footerContainer)
                    }
                    "TRANSFER_TO_ANY_PNB" -> {
                        // Any-account transfers always show the manual form with a fixed
                        // destination label. A transaction detail only prefills and locks the name
                        // and number, and sets the amount.
                        fragment.setupAnyPnbTransfer()
                        ViewUtils.setGone(binding.toolbarSection.root)
                        ViewUtils.show(binding.bannerCarousel.root)
                        ViewUtils.setGone(binding.bannerCarousel.llSearchBank)
                        ViewUtils.setGone(binding.bannerCarousel.secondList)
                        ViewUtils.setGone(binding.bannerCarousel.firstList)
                        ViewUtils.setGone(binding.bannerCarousel.thirdList)
                        ViewUtils.setGone(binding.bannerCarousel.listThree)
                        ViewUtils.setGone(binding.bannerCarousel.labelTwentyOne)
                        ViewUtils.setGone(binding.bannerCarousel.lblTransactionFee)
                        ViewUtils.setGone(binding.bannerCarousel.lblDestinationAccountNumber)
                        ViewUtils.show(binding.bannerCarousel.llForm)
                        ViewUtils.setGone(binding.footerContainer)
                        fragment.selectBankCode("PNB")
                        ViewUtils.show(binding.bannerCarousel.valueSix)
                        ViewUtils.show(binding.bannerCarousel.maskedInput)
                        ViewUtils.show(binding.bannerCarousel.valueFive)
                        ViewUtils.show(binding.bannerCarousel.inputSix)
                        binding.bannerCarousel.txtDestinationName.setText(fragment.getString(2132017913))
                        val transferDetail = fragment.transactionDetail
                        if (transferDetail != null) {
                            binding.bannerCarousel.inputSix.post(AccountNameUpdater(fragment, transferDetail, alias))
                            binding.bannerCarousel.maskedInput.post(AccountNumberUpdater(fragment, transferDetail))
                            binding.bannerCarousel.autoFormatInput.post(TransactionAmountSetter(fragment, transferDetail))
                            binding.bannerCarousel.maskedInput.setEnabled(false)
                            binding.bannerCarousel.inputSix.setEnabled(false)
                        } else {
                            binding.bannerCarousel.maskedInput.setEnabled(true)
                            binding.bannerCarousel.inputSix.setEnabled(true)
                        }
                        fragment.getViewModel().loadSendingModes(true)
                    }
                }
                // Runs for every transfer type, including unrecognized ones, after all field
                // changes. Posted runnables may still update fields after this call.
                fragment.validateForm()
            }
        }
    }
}
