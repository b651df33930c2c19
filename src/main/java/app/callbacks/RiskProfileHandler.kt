/*
 * Runs one of four actions chosen by kind. Kind 0 starts transfer authentication on an
 * MfaConfirmDialogFragment. Kind 1 writes four stored preference entries and dismisses an
 * MfaActivationDialogFragment. Kind 2 forwards an update request to RiskProfileSuccessActivity,
 * then finishes the current activity. The else branch styles a SpannableBuilder for the QR
 * fund-transfer screen. The newRiskProfile value serves kinds 1 and 2 both as the stored value and
 * as the substitute for missing data.
 */
package app.callbacks

import android.content.Intent
import android.os.Bundle
import com.garvanix.android.R
import com.garvanix.android.models.UpdateCsaSendRequestData
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import app.mfa3.MfaActivationDialogFragment
import app.res.ResourceCompat
import app.session.AccountPrefs as AccountPrefsHolder
import app.session.PreferenceWriter
import app.session.PrefsHolder
import app.spans.SpannableBuilder
import storage.PreferenceStore
import app.util.dpToPx
import app.util.finishActivity

/**
 * Callback shared by several screens; [kind] selects the action performed on [target].
 */
class RiskProfileHandler(
    val target: Any,
    val kind: Int
) : (Any) -> Unit {
    /**
     * Kinds 0 and 1 ignore p1. Kind 2 needs an UpdateCsaSendRequestData. The else branch, which
     * also takes any kind outside 0 to 2, needs a SpannableBuilder. A wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any) {
        // Computed before the branch on every call, so all uses within one call see the same
        // value.
        val newRiskProfile = hhk.g_2.a(24829)
        when (kind) {
            0 -> {
                val dialog = target as MfaConfirmDialogFragment
                dialog.startTransferAuth()
            }

            1 -> {
                val dialog = target as MfaActivationDialogFragment
                // Each of the three writes reads PrefsHolder.prefs again, takes a fresh editor and
                // passes its key through encodeKey. All three store newRiskProfile under different
                // keys.
                val prefs = PrefsHolder.prefs
                PreferenceWriter.write(
                    prefs, newRiskProfile, prefs.sharedPreferences.edit(),
                    PreferenceStore.encodeKey(hhk.g_2.a(24837))
                )
                val prefs2 = PrefsHolder.prefs
                PreferenceWriter.write(
                    prefs2, newRiskProfile, prefs2.sharedPreferences.edit(),
                    PreferenceStore.encodeKey(hhk.g_2.a(24838))
                )
                val prefs3 = PrefsHolder.prefs
                PreferenceWriter.write(
                    prefs3, newRiskProfile, prefs3.sharedPreferences.edit(),
                    PreferenceStore.encodeKey(hhk.g_2.a(24839))
                )
                val prefs4 = PrefsHolder.prefs
                val editor = prefs4.sharedPreferences.edit()
                // The fourth entry is written directly, with the string false encoded through
                // encodeValue using prefs4.
                editor.putString(
                    PreferenceStore.encodeKey(hhk.g_2.a(24840)),
                    PreferenceStore.encodeValue(prefs4, false.toString())
                )
                // apply writes asynchronously, so the dismiss below does not wait for the disk
                // write.
                editor.apply()
                dialog.dismiss()
            }

            2 -> {
                val request = p1 as UpdateCsaSendRequestData
                val fragment = target as ClientSuitabilityFragment
                val prefs = AccountPrefsHolder.prefs
                // The elvis covers a null return from getString, so workingMode is never null.
                val workingMode = prefs.getString(hhk.g_2.a(24834), newRiskProfile) ?: newRiskProfile
                if (workingMode == hhk.g_2.a(24835)) {
                    // Each null field becomes newRiskProfile, so none of the six values passed to
                    // the new screen is null.
                    val requestData = UpdateCsaSendRequestData(
                        request.refNo ?: newRiskProfile,
                        request.transactionDate ?: newRiskProfile,
                        request.oldRiskProfile ?: newRiskProfile,
                        request.newRiskProfile ?: newRiskProfile,
                        request.requestReason ?: newRiskProfile,
                        request.disclaimer ?: newRiskProfile
                    )
                    val intent = Intent(fragment.activity, RiskProfileSuccessActivity::class.java)
                    val args = RiskProfileSuccessActivity.ExtraDelegates
                    val extras = intent.extras ?: Bundle()
                    try {
                        args.currentBundle = extras
                        args.updateCsaSendRequest = requestData
                        // isUpdate is written only on this branch; the else branch leaves it out
                        // of the bundle.
                        args.isUpdate = true
                    } finally {
                        // finally unbinds the bundle from the shared ExtraDelegates even if a
                        // write throws.
                        args.currentBundle = null
                    }
                    intent.replaceExtras(extras)
                    fragment.startActivity(intent)
                    // The new screen is started before the host activity is finished.
                    fragment.finishActivity()
                } else {
                    val requestData = UpdateCsaSendRequestData(
                        request.refNo ?: newRiskProfile,
                        request.transactionDate ?: newRiskProfile,
                        request.oldRiskProfile ?: newRiskProfile,
                        request.newRiskProfile ?: newRiskProfile,
                        request.requestReason ?: newRiskProfile,
                        request.disclaimer ?: newRiskProfile
                    )
                    val intent = Intent(fragment.activity, RiskProfileSuccessActivity::class.java)
                    val args = RiskProfileSuccessActivity.ExtraDelegates
                    val extras = intent.extras ?: Bundle()
                    try {
                        args.currentBundle = extras
                        args.updateCsaSendRequest = requestData
                    } finally {
                        args.currentBundle = null
                    }
                    intent.replaceExtras(extras)
                    fragment.startActivity(intent)
                    fragment.finishActivity()
                }
            }

            else -> {
                val builder = p1 as SpannableBuilder
                val activity = target as FundTransferViaQRActivity
                builder.color = activity.getColor(R.color.black7)
                builder.font = ResourceCompat.getFont(activity, R.font.archivo_light)
                val resources = activity.resources
                builder.textSize = dpToPx(14f, resources)
                // Light font at 14 dp, with the text assigned rather than appended.
                builder.text = hhk.g_2.a(24832)
            }
        }
    }
}
