/*
 * Dispatches UI callbacks from several screens through one Function1. The type chosen at
 * construction picks a branch that casts target to a specific activity or fragment and p1 to the
 * value that branch expects. The branches show retry error dialogs, toggle clickability or
 * loading, open the code activity with extras, choose settlement sections, submit a checkbook
 * order, or start a reload. Every branch yields Unit, and a target or p1 of the wrong type fails
 * at its cast.
 */
package activity

import app.cardless.mfa.RetryAction as MessageScreenCallback
import app.cardless.mfa.DeviceDataSheet as MessageScreen
import contacts.ContactDetailsFragment
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.SettlementAccountData
import com.garvanix.android.ui.manage.ManageEditActivity
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity
import com.garvanix.android.ui.terms.TermsActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import app.settlement.ui.SettlementAccountFragment as SettlementAccountsFragment
import app.banking2.ActivityUpdateAction as ManageDialogCallback
import app.checkbook.CheckbookConfirmFragment as CheckbookFragment
import app.auth.ErrorDialogManager.showErrorDialogWithDefaults
import activation.CoroutineLauncher
import app.transfer2.loadAndReset
import strings.EncodedStrings
import app.text.TextMatcher as TextMatch
import app.util.ViewUtils
import kotlin.Unit

// Runs the callback selected by [type] against the screen held in [target].
@Suppress("UNCHECKED_CAST")
class UiActionFunction(val target: Any?, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val result: Unit
        when (this.type) {
            0 -> {
                val message = p1 as String
                val activity = target as PayBillsViaQRSuccessActivity
                // The success activity is wrapped in ViewModelActionHandler with type 0, which
                // becomes the dialog's retry action.
                showErrorDialogWithDefaults(message = message, retryAction = ViewModelActionHandler(activity, 0))
                result = Unit
            }
            1 -> {
                val message = p1 as String
                val screen = target as MessageScreen
                showErrorDialogWithDefaults(message = message, retryAction = MessageScreenCallback(screen))
                result = Unit
            }
            2 -> {
                // p1 is a disabled flag, so the button is clickable exactly when p1 is false. A
                // null p1 fails this non-null cast.
                val disabled = p1 as Boolean
                (target as TermsActivity).binding.primaryButton.isClickable = !disabled
                result = Unit
            }
            3 -> {
                // Unlike branch 2, this branch accepts a null p1, which leaves the loading state
                // untouched.
                val isShow = p1 as Boolean?
                if (isShow != null) {
                    (target as PayBillsFragmentV2).setLoadingState(isShow)
                }
                result = Unit
            }
            4 -> {
                val item = p1 as ContactDetailsData
                val fragment = target as ContactDetailsFragment
                val intent = Intent(fragment.activity, MAFBraleFenCodeActivity::class.java)
                val spec = MAFBraleFenCodeActivity.Extras
                // A fresh Intent has no extras bundle, so a new Bundle is filled here and then
                // installed with replaceExtras.
                val extras = intent.extras ?: Bundle()
                // The spec writes its properties into the bundle bound to it
                try {
                    spec.setCurrentBundle(extras)
                    spec.referrer = EncodedStrings.decode(38499)
                    spec.contactDetails = item
                    spec.listOfValidation = fragment.listOfValidationData
                    spec.loginSuccessData = fragment.loginSuccessData
                } finally {
                    // Unbinding in finally stops later writes through the shared Extras object
                    // from landing in this bundle, even if a setter throws.
                    spec.setCurrentBundle(null)
                }
                intent.replaceExtras(extras)
                fragment.startActivity(intent)
                result = Unit
            }
            5 -> {
                val message = p1 as String
                val activity = target as ManageEditActivity
                showErrorDialogWithDefaults(message = message, retryAction = ManageDialogCallback(activity, 1))
                result = Unit
            }
            6 -> {
                // This List cast is unchecked, so a wrong element type surfaces only when
                // productCurrency is read in the filters.
                val settlementAccounts = p1 as List<SettlementAccountData>
                val fragment = target as SettlementAccountsFragment
                // Currencies are compared by their letters only
                val primaryAccounts = settlementAccounts.filter {
                    // Non-letters are stripped before matching; for example, the text "(ABC) 1"
                    // becomes "ABC". A null productCurrency becomes the text "null".
                    TextMatch.matches(it.productCurrency.toString().filter { character -> character.isLetter() }, EncodedStrings.decode(38494), false)
                }
                val secondaryAccounts = settlementAccounts.filter {
                    TextMatch.matches(it.productCurrency.toString().filter { character -> character.isLetter() }, EncodedStrings.decode(38495), false)
                }
                // With matches in both lists both sections show. With no match in either list, the
                // else branch still shows the dollar section.
                if (primaryAccounts.isNotEmpty() && secondaryAccounts.isNotEmpty()) {
                    ViewUtils.showViews(fragment.binding.pesoAccountContainer)
                    ViewUtils.showViews(fragment.binding.dollarAccountContainer)
                } else if (primaryAccounts.isNotEmpty()) {
                    ViewUtils.showViews(fragment.binding.pesoAccountContainer)
                } else {
                    ViewUtils.showViews(fragment.binding.dollarAccountContainer)
                }
                result = Unit
            }
            7 -> {
                val viewModel = (target as CheckbookFragment).viewModel
                // The order details come from fields read on the CheckbookFragment class, not from
                // p1, which this branch ignores.
                viewModel.submitOrder(CheckbookFragment.accountData.id,
                        CheckbookFragment.copyCount, CheckbookFragment.authorizedPersonName)
                result = Unit
            }
            else -> {
                // The else branch covers type 8 and any other type not matched above.
                val showProgressDialog = p1 as Boolean
                val activity = target as PayBillsViaQRActivity
                // A false p1 does nothing. A true p1 sets selectedFilter, raises loading, and
                // hands viewModelScope and a lambda calling loadAndReset to CoroutineLauncher.c.
                if (showProgressDialog) {
                    val viewModel = activity.viewModel
                    viewModel.selectedFilter = EncodedStrings.decode(38490)
                    viewModel.loading.value = true
                    CoroutineLauncher.c(viewModel.viewModelScope, null, null, { viewModel.loadAndReset() }, 3)
                }
                result = Unit
            }
        }
        return result
    }
}
