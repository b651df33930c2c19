/*
 * Dispatches a one-argument callback to one of three behaviours chosen by kind. Kind 0 rewrites
 * two encrypted session preferences and returns to the dashboard. Kind 1 copies OTP references
 * from a validated biller into the OTP dialog and starts its timer and SMS consent. Any other kind
 * asks for agreement confirmation or goes back, depending on a stored flag. defaultValue is
 * computed on each call and serves both as a written value and as the fallback for missing fields.
 */
package app.ui.callbacks2

import android.content.Intent
import app.di.component.PreferenceWriter
import app.session.SessionPrefs
import app.session.StringPrefWriter as StringPreferenceSaver
import app.ui.callbacks4.OtpDialogFragment
import com.garvanix.android.models.ValidateBiller
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.fund_transfer.FundTransferFailedActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.Agreement3ConfirmListener
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmAgreementDialogFragment
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement3Activity

/**
 * Callback shared by several screens; [kind] selects which one runs on [receiver].
 */
class NavigationLambda(val receiver: Any?, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p: Any?): Any {
        val r: Any? = p
        val defaultValue = hhk.g_2.a(19199)
        when (kind) {
            0 -> {
                val it5 = r as Unit
                receiver as FundTransferFailedActivity
                val n = SessionPrefs.prefs
                // Writes defaultValue under one encrypted key, then writes an encrypted "0" under
                // another through a separate editor.
                StringPreferenceSaver.write(
                    n,
                    defaultValue,
                    n.prefs.edit(),
                    PreferenceWriter.encryptKey(hhk.g_2.a(19203)),
                )
                val n2 = SessionPrefs.prefs
                val editor = n2.prefs.edit()
                editor.putString(
                    PreferenceWriter.encryptKey(hhk.g_2.a(19204)),
                    PreferenceWriter.encryptValue(n2, 0.toString()),
                )
                editor.apply()
                receiver.startActivity(Intent(receiver, DashboardActivity::class.java))
                // finishAffinity closes this activity and those below it in the task, so Back
                // cannot return to the failed transfer.
                receiver.finishAffinity()
            }
            1 -> {
                val validateBiller = r as ValidateBiller
                receiver as OtpDialogFragment
                validateBiller.toGenericUserData().token
                // Each field comes from a fresh toGenericUserData() call, and a null otpReference
                // or referenceNo becomes defaultValue.
                receiver.otpReference = validateBiller.toGenericUserData().otpReference ?: defaultValue
                receiver.referenceNo = validateBiller.toGenericUserData().referenceNo ?: defaultValue
                // The timer starts only if one exists, while expiry parsing and SMS consent follow
                // in either case.
                receiver.otpTimer?.start()
                receiver.parseOtpExpiry(validateBiller.toGenericUserData())
                receiver.startSmsConsent()
            }
            else -> {
                val obj = r as Unit
                receiver as UITFAgreement3Activity
                // The flag is read with false as its default, so an absent flag sends the user
                // back with no dialog.
                if (SessionPrefs.prefs.getBoolean(hhk.g_2.a(19200), false)) {
                    // A missing validateClientData or disagreeGeneralRisk shows defaultValue as
                    // the message.
                    val disagree_general_risk =
                        receiver.validateClientData?.disagreeGeneralRisk
                            ?: defaultValue
                    val listener = Agreement3ConfirmListener(receiver)
                    val fragment = ConfirmAgreementDialogFragment()
                    // The listener and message are set before show, so the fragment already has
                    // them when it appears.
                    fragment.listener = listener
                    fragment.message = disagree_general_risk
                    fragment.show(receiver.supportFragmentManager, fragment.tag)
                } else {
                    receiver.onBackPressed()
                }
            }
        }
        return Unit
    }
}
