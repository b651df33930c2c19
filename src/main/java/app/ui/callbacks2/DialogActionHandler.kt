/*
 * Routes a dialog or button callback to one of three screens selected by mode, casting both the
 * value and the held activity to the types that mode expects. Mode 0 stores a reference number on
 * the transfer summary and shows a receipt. Mode 1 writes a false flag to preferences and swaps in
 * the product selection form for the current fund. Other modes either ask for confirmation or go
 * back, depending on a stored boolean.
 */
package app.ui.callbacks2

import androidx.appcompat.app.AppCompatActivity
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.Agreement2ConfirmListener as ConfirmAgreementCallback
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmAgreementDialogFragment
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement2Activity
import app.di.component.PreferenceWriter
import app.ui.common.ProductSelectionFragment as InvestmentFormFragment
import app.session.AccountPrefs as AgreementPrefs
import app.session.AccountPrefs as InvestmentPrefs
import storage.PreferenceStore as SecurePreferences
import strings.StringTable
import payment.PaymentReceiptDialog as TransferReceiptDialog

class DialogActionHandler(
    private val activity: AppCompatActivity,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {

        when (mode) {

            /* 0 — FundTransferConfirmActivity: show the receipt for the reference number */
            0 -> {
                val refNo = value as String
                val confirmActivity = activity as FundTransferConfirmActivity

                val summary = confirmActivity.summary
                // The reference number is set before the dialog is given the summary, so the
                // receipt can show it.
                summary.refNo = refNo

                val dialog = TransferReceiptDialog()
                dialog.paymentSummary = summary
                dialog.show(confirmActivity.supportFragmentManager, dialog.tag)
            }

            /* 1 — DirectInvestmentActivity */
            1 -> {
                value as Unit

                val preferences = InvestmentPrefs.preferences
                // Writes false under the hashed form of a decoded key, using an editor taken from
                // the same preferences object.
                PreferenceWriter.write(
                    false,
                    preferences,
                    preferences.sharedPreferences.edit(),
                    SecurePreferences.hashKey(StringTable.decode(17295))
                )

                val investmentActivity = activity as DirectInvestmentActivity
                val fundCode = investmentActivity.fundCode
                val fundName = investmentActivity.fundName

                // Before it is attached, the form is marked as opened from direct investment and
                // given the activity's fund code and name.
                val fragment = InvestmentFormFragment()
                fragment.fromDirectInvestment = true
                fragment.fundCode = fundCode
                fragment.fundName = fundName

                // replace removes whatever fragment is in the container. No back stack entry is
                // added, so the back button will not bring that fragment back.
                investmentActivity.supportFragmentManager.beginTransaction()
                    .replace(2131429318, fragment, null)
                    .commit()
            }

            /* 2 — UITFAgreement2Activity: confirm before leaving, or go back */
            else -> {
                value as Unit

                val agreementActivity = activity as UITFAgreement2Activity
                val preferences = AgreementPrefs.preferences

                // A missing key reads as false, which sends the user straight back without a
                // dialog.
                if (preferences.getBoolean(StringTable.decode(17292), false)) {

                    val disagreeOmnibus = agreementActivity.validateClientData.disagreeOmnibus
                    // A null disagreeOmnibus message falls back to a decoded default text.
                    val message = disagreeOmnibus ?: StringTable.decode(17293)

                    // The dialog's listener wraps this activity, so the confirm choice is handled
                    // by the agreement screen.
                    val callback = ConfirmAgreementCallback(agreementActivity)
                    val fragment = ConfirmAgreementDialogFragment()
                    fragment.listener = callback
                    fragment.message = message
                    fragment.show(agreementActivity.supportFragmentManager, fragment.tag)

                } else {

                    agreementActivity.onBackPressed()
                }
            }
        }
    }
}
