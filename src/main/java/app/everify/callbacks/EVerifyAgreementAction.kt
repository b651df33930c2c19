/*
 * A no-argument callback that, for either of two flow values, shows an OnboardingProgressFragment
 * on the verification activity. The fragment gets the activity's validation data, and its source
 * is set to the same table string that matched the flow. Any other flow does nothing.
 */
package app.everify.callbacks

import com.garvanix.android.ui.mao.phylsis_verification.EVerifyActivity

class EVerifyAgreementAction(private val activity: EVerifyActivity) : () -> Unit {
    override fun invoke() {
        val currentFlow = activity.flow

        when (currentFlow) {
            StringLookup.StringTable.get(18086) -> {
                // The `!!` means validationData must already be set on the activity whenever the
                // flow matches, or this throws before any fragment is shown.
                val uuidData = activity.validationData!!
                val onbBeanRes = StringLookup.StringTable.get(18086)
                val sessOn = OnboardingProgressFragment()
                sessOn.validationData = uuidData
                sessOn.source = onbBeanRes
                activity.showFragment(sessOn)
            }
            StringLookup.StringTable.get(18087) -> {
                val uuidData = activity.validationData!!
                val onbBeanRes = StringLookup.StringTable.get(18087)
                val sessOn = OnboardingProgressFragment()
                sessOn.validationData = uuidData
                sessOn.source = onbBeanRes
                activity.showFragment(sessOn)
            }
        }
    }
}
