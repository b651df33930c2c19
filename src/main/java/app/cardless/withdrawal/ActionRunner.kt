/*
 * Runs one of two deferred UI actions, chosen by actionType, when invoked. Type 0 opens
 * ZenlaVanActivity from the cardless withdrawal success screen and passes along the screen's
 * payment summary. Any other type writes false to a preference and, for two matching source
 * values, pushes a personal-info form fragment.
 */
package app.cardless.withdrawal

import android.content.Intent
import android.os.Bundle
import app.accountform.PersonalInfoFragment as PersonalInfoFormFragment
import app.callbacks5.PersonalInfoFragment
import app.di.component.PreferenceWriter
import storage.PreferenceStore
import app.session.AccountPrefs
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalSuccessActivity
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity

/**
 * target must match actionType: a CardlessWithdrawalSuccessActivity for 0 and a
 * PersonalInfoFragment otherwise, or the cast in invoke throws ClassCastException.
 */
class ActionRunner(
    val target: Any,
    val actionType: Int
) : Function0<Unit> {
    override fun invoke() {
        when (this.actionType) {
            0 -> {
                val activityName = this.target as CardlessWithdrawalSuccessActivity
                val intentTo = Intent(activityName, ZenlaVanActivity::class.java)
                val extrasSpec = ZenlaVanActivity.ExtraArgs
                val existingExtras = intentTo.extras
                val targetBundle = if (existingExtras != null) existingExtras else Bundle()
                // The companion writes its extras into the bundle it is bound to.
                try {
                    extrasSpec.currentBundle = targetBundle
                    extrasSpec.source = hhk.g_2.a(35206)
                    extrasSpec.paymentSummary = activityName.summary
                } finally {
                    // Unbinding in finally keeps later uses of the shared ExtraArgs companion from
                    // writing into this bundle, even if a setter threw.
                    extrasSpec.currentBundle = null
                }

                intentTo.replaceExtras(targetBundle)
                activityName.startActivity(intentTo)
            }
            else -> {
                val prefs = AccountPrefs.prefs
                // This preference is written for every non-zero action, even when no fragment is
                // pushed below.
                PreferenceWriter.writeBoolean(
                    false,
                    prefs,
                    prefs.preferences.edit(),
                    PreferenceStore.key(hhk.g_2.a(35202))
                )
                val fragment = this.target as PersonalInfoFragment
                val source = fragment.source
                val firstSource = hhk.g_2.a(35203)
                // Only these two sources open the form, each with the same validationData and the
                // matched string as sourceFlow; any other source adds nothing.
                if (source == firstSource) {
                    val validationData = fragment.validationData
                    val formFragment = PersonalInfoFormFragment()
                    formFragment.validationData = validationData
                    formFragment.sourceFlow = firstSource
                    fragment.addFragment(formFragment)
                } else {
                    val secondSource = hhk.g_2.a(35204)
                    if (source == secondSource) {
                        val validationData = fragment.validationData
                        val formFragment = PersonalInfoFormFragment()
                        formFragment.validationData = validationData
                        formFragment.sourceFlow = secondSource
                        fragment.addFragment(formFragment)
                    }
                }
            }
        }
    }
}
