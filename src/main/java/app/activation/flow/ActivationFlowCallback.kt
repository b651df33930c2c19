/*
 * Routes one event value to one of five screens, chosen by the `kind` fixed at construction. `p1`
 * is cast to whatever type that kind expects, and the cast fails if the caller passes anything
 * else. The kinds cover an MFA transaction hand-off, closing an activation sheet, opening
 * `MAFBraleFenCodeActivity` with extras, toggling a loading state, and leaving a proximity scan.
 * Every branch returns `Unit`.
 */
package app.activation.flow

import android.content.Intent
import android.os.Bundle
import app.auth.CrashReporter
import elmevo.ProximityScanFragment
import app.forms.OverseasStep1Fragment
import app.onboarding.ui.ActivationCodeSheet
import app.session.SessionPrefs
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.MFATransactionalV2
import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity
import com.garvanix.android.ui.splash.SplashActivity
import storage.PreferenceStore as SecurePreferences
import stringlookup.StringTable
import app.util.setVisibleOrInvisible

/**
 * `target` must be the screen type that the matching branch casts to; a mismatched pair only fails
 * when `invoke` runs.
 */
class ActivationFlowCallback(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val transactional = p1 as MFATransactionalV2
            (target as BillPayMfaDialogFragment).handleTransactionType(transactional)
            Unit
        }
        1 -> {
            // Kind 1 ignores `p1`.
            val sheet = target as ActivationCodeSheet
            try {
                // When hosted by `SplashActivity`, the splash is started again and
                // `finishAffinity` closes every activity in the task sharing its affinity, so the
                // old stack does not stay behind it.
                if (sheet.activity is SplashActivity) {
                    val intent = Intent(sheet.activity, SplashActivity::class.java)
                    sheet.startActivity(intent)
                    sheet.requireActivity().finishAffinity()
                } else {
                    val prefs = SessionPrefs.prefs
                    val editor = prefs.preferences.edit()
                    // Both the key and the value are transformed through `SecurePreferences`
                    // before being stored; the value is the text of `true`.
                    editor.putString(
                        SecurePreferences.encodeKey(StringTable.get(36058)),
                        SecurePreferences.encryptValue(prefs, true.toString())
                    )
                    editor.apply()
                    // `onDismiss` runs before `dismiss()`, so its handler sees the sheet still
                    // attached.
                    sheet.onDismiss.invoke()
                    sheet.dismiss()
                }
            } catch (e: IllegalArgumentException) {
                CrashReporter.logException(e)
            }
            Unit
        }
        2 -> {
            val data = p1 as ContactDetailsData
            val fragment = target as OverseasStep1Fragment
            val intent = Intent(fragment.activity, MAFBraleFenCodeActivity::class.java)
            val spec = MAFBraleFenCodeActivity.Extras
            // A freshly built `Intent` has no extras, so this is a new empty `Bundle`.
            val extras = intent.extras ?: Bundle()
            // The extras spec writes into the bundle only while it is bound
            try {
                spec.currentBundle = extras
                spec.referrer = StringTable.get(36057)
                spec.listOfValidation = fragment.validationData
                spec.contactDetails = data
                // This writes through the same holder as `spec`, so it lands in the bound bundle
                // too.
                MAFBraleFenCodeActivity.Extras.branches = fragment.overseasBranches
            } finally {
                // Unbinding in `finally` keeps later writes to the holder out of this bundle, even
                // if one of the setters throws.
                spec.currentBundle = null
            }
            // The filled bundle is copied onto the intent only after it has been unbound.
            intent.replaceExtras(extras)
            fragment.startActivity(intent)
            Unit
        }
        3 -> {
            val loading = p1 as Boolean?
            if (loading != null) {
                val activity = target as BraleFenCodeActivity
                // `true` (loading) hides both buttons and shows the progress bar; `false` does the
                // reverse.
                val showButtons = !loading
                activity.binding.secondaryButton.setVisibleOrInvisible(showButtons)
                activity.binding.primaryButton.setVisibleOrInvisible(showButtons)
                activity.binding.progressBar.setVisibleOrInvisible(loading)
            }
            Unit
        }
        else -> {
            // Any kind other than 0 to 3 lands here and ignores `p1`.
            val fragment = target as ProximityScanFragment
            fragment.stopBleScan()
            fragment.stopCameraPreview()
            // The scan and the camera are stopped before the pop; if the fragment is detached, the
            // pop is skipped.
            fragment.activity?.supportFragmentManager?.popBackStack()
            Unit
        }
    }
}
