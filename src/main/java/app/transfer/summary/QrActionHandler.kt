/*
 * Acts as a one-argument callback whose kind chooses one of two jobs on its target. Kind 0 treats
 * the target as the QR fund-transfer confirm activity and the input as a reference number. It
 * builds a PaymentSummary from the activity's bound fields and opens an
 * MfaTransactionalDialogFragment with it. Any other kind treats the target as a
 * PersonalInfoFragment and the input as OACRegisteredData, then packs arguments into an Intent and
 * starts MAABraleFenCodeActivity.
 */
package app.transfer.summary

import app.accountform.PersonalInfoFragment
import android.content.Intent
import android.os.Bundle
import com.garvanix.android.models.OACRegisteredData
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity
import com.garvanix.android.ui.pay_via_qr.confirm.fund_transfer.FundTransferViaQRConfirmActivity
import app.auth.FormatUtils
import app.location.MfaTransactionalDialogFragment
import app.util.trimmedText

class QrActionHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // This cast and the next one throw if kind 0 is paired with another input or
                // target type; a null input also throws.
                val refNo = input as String
                val activity = target as FundTransferViaQRConfirmActivity
                val date = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), StringLookup.StringTable.lookup(21745))
                val session = activity.account
                val fallback = StringLookup.StringTable.lookup(21746)
                // Currency is the name of the account's formatCurrency. A missing account or
                // currency falls back to the looked-up default, which also backs
                // disclaimerTransactions below.
                val currency = session?.formatCurrency?.name ?: fallback
                val summary = PaymentSummary()
                summary.sourceAccountName = activity.binding.sourceAccountName.trimmedText()
                summary.sourceAccountNumber = activity.binding.sourceAccountNumber.trimmedText()
                summary.destinationAccountName = activity.binding.destinationAccountName.trimmedText()
                summary.destinationAccountNumber = activity.binding.destinationAccountNumber.trimmedText()
                summary.purpose = activity.binding.purpose.trimmedText()
                summary.amount = activity.binding.amount.trimmedText()
                summary.transactionFee = activity.binding.transactionFee.trimmedText()
                summary.totalAmount = activity.binding.totalAmount.trimmedText()
                summary.currencySymbol = currency
                summary.refNo = refNo
                summary.sendDate = date
                summary.disclaimerTransactions = activity.sendingMode?.p2mDisclaimerTransactions ?: fallback
                summary.merchantMobileNumber = activity.binding.merchantMobileNumber.trimmedText()
                summary.loyaltyCardNumber = activity.binding.loyaltyCardNumber.trimmedText()
                summary.customerLabel = activity.binding.customerLabel.trimmedText()
                val dialog = MfaTransactionalDialogFragment()
                dialog.paymentSummary = summary
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
            else -> {
                val regData = input as OACRegisteredData
                val fragment = target as PersonalInfoFragment
                val activityIntent = Intent(fragment.activity, MAABraleFenCodeActivity::class.java)
                val argsControl = MAABraleFenCodeActivity.ActivityArgs
                // A new Intent built from a class has no extras, so getExtras gives null here and
                // the arguments start in an empty Bundle.
                val argsBundle = activityIntent.extras ?: Bundle()
                // The arguments are written into the bundle only while it is attached
                try {
                    argsControl.setBundle(argsBundle)
                    argsControl.origin = StringLookup.StringTable.lookup(21743)
                    argsControl.validationData = fragment.validationData
                    argsControl.contactDetails = regData.data
                } finally {
                    // Clearing the bundle in finally unbinds the shared ActivityArgs object even
                    // if a setter throws, so later writes cannot land in this bundle.
                    argsControl.setBundle(null)
                }
                // The bundle from getExtras or the new one is separate from the intent, so without
                // this call the arguments would not reach the started activity.
                activityIntent.replaceExtras(argsBundle)
                fragment.startActivity(activityIntent)
            }
        }
    }
}
