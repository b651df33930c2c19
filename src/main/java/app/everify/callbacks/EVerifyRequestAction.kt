/*
 * A callback that shows a NameDetailsFragment on the verification activity for either of two flow
 * values. It passes the activity's validation data and sets flowSource to the string that matched,
 * so the next screen knows which path it came from. Other flows show nothing.
 */
package app.everify.callbacks

import account.NameDetailsFragment
import com.garvanix.android.ui.mao.phylsis_verification.EVerifyActivity

class EVerifyRequestAction(private val activity: EVerifyActivity) : () -> Unit {
    override fun invoke() {
        val currentFlow = activity.flow

        when (currentFlow) {

            StringLookup.StringTable.get(18109) -> {
                // This is asserted non-null, so validationData must be populated before this
                // callback runs in a matching flow.
                val uuidData = activity.validationData!!
                val sessOn = NameDetailsFragment()
                sessOn.validationData = uuidData
                sessOn.flowSource = StringLookup.StringTable.get(18109)
                activity.showFragment(sessOn)
            }

            StringLookup.StringTable.get(18110) -> {
                val uuidData = activity.validationData!!
                val sessOn = NameDetailsFragment()
                sessOn.validationData = uuidData
                sessOn.flowSource = StringLookup.StringTable.get(18110)
                activity.showFragment(sessOn)
            }
        }
    }
}
