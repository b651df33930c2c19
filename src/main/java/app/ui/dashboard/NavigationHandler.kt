/*
 * One callback class serves three kinds of target. Kind 0 re-shows a HomeFragment. Kind 1 shows an
 * error dialog for a UITF agreement screen. Any other kind opens a terms or deposit agreement
 * screen from a product details activity. The target is cast according to kind, so a mismatched
 * pair throws ClassCastException.
 */
package app.ui.dashboard

import agreement.Agreement3ActivityAction
import android.content.Intent
import android.os.Bundle
import app.auth.ErrorDialogManager
import app.strings.StringTable
import com.garvanix.android.ui.mobile_account_application.TermsActivityV2
import com.garvanix.android.ui.mobile_account_application.deposit_agreement.DepositAgreementActivity
import com.garvanix.android.ui.mobile_account_application.product.ProductDetailsActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement3Activity

class NavigationHandler(val target: Any, val kind: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> (target as HomeFragment).showSelf()
            1 -> {
                // param must be a non-null String here; null or any other type makes the cast
                // throw.
                val message = param as String
                val activity = target as UITFAgreement3Activity
                ErrorDialogManager.showErrorDialog(
                    message = message,
                    defaultAction = Agreement3ActivityAction(activity)
                )
            }
            else -> {
                val activity = target as ProductDetailsActivity
                val accountName = activity.accountName
                val termsName = StringTable.lookup(32704)
                // Account names are compared by string equality; a name that matches neither table
                // entry starts nothing.
                if (accountName == termsName) {
                    val intent = Intent(activity, TermsActivityV2::class.java)
                    val arguments = TermsActivityV2.TermsActivityArguments
                    // A newly built Intent has no extras, so extras returns null and a fresh
                    // Bundle is normally used.
                    val extras = intent.extras ?: Bundle()
                    // The arguments object writes into the bound bundle until it is released
                    try {
                        arguments.setBundle(extras)
                        arguments.updatedTerms = true
                        // The title is the same table string that matched the account name.
                        arguments.title = termsName
                        arguments.validationData = activity.validationData
                    } finally {
                        // Unbinding in finally stops the shared arguments object from writing into
                        // this bundle later, even if a setter throws.
                        arguments.setBundle(null)
                    }
                    // The setters only wrote into the bundle, so this replaceExtras call is what
                    // puts the values on the intent that gets started.
                    intent.replaceExtras(extras)
                    activity.startActivity(intent)
                } else {
                    val depositName = StringTable.lookup(32705)
                    if (accountName == depositName) {
                        val intent = Intent(activity, DepositAgreementActivity::class.java)
                        val arguments = DepositAgreementActivity.DepositAgreementArgs
                        val extras = intent.extras ?: Bundle()
                        try {
                            arguments.setBundle(extras)
                            // referenceId receives the same table string that selected this
                            // branch.
                            arguments.referenceId = depositName
                            arguments.validationData = activity.validationData
                        } finally {
                            arguments.setBundle(null)
                        }
                        intent.replaceExtras(extras)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
