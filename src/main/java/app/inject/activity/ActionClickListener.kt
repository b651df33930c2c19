/*
 * Routes a click to one of four actions by tag: a signature upload, an OTP resend, a statement
 * dialog, or a cancel answer to the MFA dialog. Each action casts target to the type it needs, so
 * a tag paired with the wrong target throws ClassCastException at click time. Every tag outside 0
 * to 2 cancels.
 */
package app.inject.activity

import android.view.View
import app.base.sheet.OtpDialogFragment
import app.camera.quirks3.CreditCardFragment
import app.session.AccountPrefs
import app.strings.StringLookup
import app.util.StringUtils
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.ui.maf.file_upload.MAFESignatureActivity
import com.garvanix.android.ui.statement_of_account.StatementOfAccountFragment
import mfa.evreza.CardControlMFADialogFragment as EvreZaDialogFragment

class ActionClickListener(private val target: Any, private val tag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (tag) {
            0 -> handleSubmit()
            1 -> (target as OtpDialogFragment).resendOtp()
            2 -> openStatement()
            else -> (target as EvreZaDialogFragment).proceedToTransaction(TransactionResponse.CANCEL)
        }
    }

    private fun handleSubmit() {
        val activity = target as MAFESignatureActivity
        // The pad's bitmap is Base64-encoded before the label is checked, so it is encoded even
        // when no branch below sends it.
        val encodedSignature = StringUtils.encodeBitmapBase64(activity.binding.signaturePad.transparentSignatureBitmap)
        val label = activity.label
        val uploadLabel = StringLookup.decode(10707)
        val defaultValue = StringLookup.decode(10709)
        // A label matching neither key sends nothing, and a null stored pref falls back to
        // defaultValue.
        when (label) {
            StringLookup.decode(10706) -> {
                val storedValue = AccountPrefs.prefs.getString(StringLookup.decode(10710), defaultValue) ?: defaultValue
                activity.viewModel.fetchFile(storedValue, uploadLabel, encodedSignature)
            }

            StringLookup.decode(10711) -> {
                val storedValue = AccountPrefs.prefs.getString(StringLookup.decode(10712), defaultValue) ?: defaultValue
                activity.viewModel.submitFile(storedValue, uploadLabel, encodedSignature)
            }
        }
    }

    private fun openStatement() {
        val fragment = target as CreditCardFragment
        // Nothing opens while cardAccount is null, and dialog.tag is still null at show time
        // because the new fragment has not been added yet.
        fragment.cardAccount?.let { account ->
            val dialog = StatementOfAccountFragment().also {
                it.cardAccount = account
            }
            dialog.show(fragment.childFragmentManager, dialog.tag)
        }
    }
}
