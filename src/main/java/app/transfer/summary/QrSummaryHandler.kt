/*
 * Another kind-switched callback on a target. Kind 0 takes GenericUserData for the QR
 * fund-transfer confirm activity. It builds a PaymentSummary from the bound fields, the user's
 * reference number and the current date, and shows an OtpDialogFragment carrying both. Any other
 * kind saves the PersonalInfoFragment's two edit-text values to the account preferences, then adds
 * an AccountApplicationForm built from the fragment's validationData.
 */
package app.transfer.summary

import app.accountform.AccountApplicationForm
import app.accountform.PersonalInfoFragment
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.InitialInfoResponse
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.pay_via_qr.confirm.fund_transfer.FundTransferViaQRConfirmActivity
import app.auth.FormatUtils
import app.otp.OtpDialogFragment
import storage.PreferenceStore
import app.session.AccountPrefs
import app.session.PreferenceWriter
import app.util.trimmedText

class QrSummaryHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val userData = input as GenericUserData
                val activity = target as FundTransferViaQRConfirmActivity
                // A null otpEnabled counts as disabled, so such users get no dialog.
                val otpEnabled = userData.otpEnabled ?: false
                val date = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), StringLookup.StringTable.lookup(21714))
                val session = activity.account
                val fallback = StringLookup.StringTable.lookup(21715)
                // Same currency fallback as kind 0 in QrActionHandler; the same default also backs
                // disclaimerTransactions.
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
                // A missing referenceNo is replaced by a looked-up string rather than leaving
                // refNo null.
                summary.refNo = userData.referenceNo ?: StringLookup.StringTable.lookup(21716)
                summary.sendDate = date
                summary.disclaimerTransactions = activity.sendingMode?.p2mDisclaimerTransactions ?: fallback
                summary.merchantMobileNumber = activity.binding.merchantMobileNumber.trimmedText()
                summary.loyaltyCardNumber = activity.binding.loyaltyCardNumber.trimmedText()
                summary.customerLabel = activity.binding.customerLabel.trimmedText()
                // The dialog is shown only when the user has OTP enabled
                if (otpEnabled) {
                    val dialog = OtpDialogFragment()
                    dialog.userData = userData
                    dialog.paymentSummary = summary
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                }
            }
            else -> {
                val initInfo = input as InitialInfoResponse
                val fragment = target as PersonalInfoFragment
                val text1 = fragment.binding.firstEditText.text.toString()
                val prefs = AccountPrefs.prefs
                // Each value is written through a fresh editor from the account preferences, under
                // a key from PreferenceStore.keyFor. The two writes use different looked-up names.
                PreferenceWriter.write(prefs, text1, prefs.sharedPreferences.edit(), PreferenceStore.keyFor(StringLookup.StringTable.lookup(21710)))
                val text2 = fragment.binding.secondEditText.text.toString()
                val prefs2 = AccountPrefs.prefs
                PreferenceWriter.write(prefs2, text2, prefs2.sharedPreferences.edit(), PreferenceStore.keyFor(StringLookup.StringTable.lookup(21711)))
                // The !! throws NullPointerException when validationData is null. Both preference
                // writes have already happened by then, and no form is added.
                val validationData = fragment.validationData!!
                fragment.addFragment(AccountApplicationForm.newInstance(validationData, null, StringLookup.StringTable.lookup(21712), null))
            }
        }
    }
}
