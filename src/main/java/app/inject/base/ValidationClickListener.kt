package app.inject.base

import android.view.View
import app.accountform.PersonalInfoFragment
import app.address.UseAnotherIdDialog
import app.util.finishActivity

class ValidationClickListener(
    private val _target: Any,
    private val _tag: Int,
) : View.OnClickListener {

    /**Tag 0 finishes the activity of the onboarding fragment, other tags open PersonalInfoFragment
     * for the dialog's flow and dismiss the dialog. (Kind 1, the identity-capture SDK's liveness
     * error view click that the shrinker merged in here, is left to the library: no app code makes
     * it.)**/

    override fun onClick(v: View) {


        when (_tag) {
            // Tag 0 needs an OnboardingPlanFragment target.
            0 -> (_target as OnboardingPlanFragment).finishActivity()
            else -> {
                // Any tag other than 0 needs a UseAnotherIdDialog target.
                val dialog: UseAnotherIdDialog = _target as UseAnotherIdDialog
                val firstFlowTag = hhk.g_2.a(30759)
                // sourceFlow is set to the same tag that picked this branch, so
                // PersonalInfoFragment receives the flow that opened it.
                if (dialog.source == firstFlowTag) {
                    val fragment: PersonalInfoFragment =
                        PersonalInfoFragment().apply {
                            this.validationData = dialog.validationData
                            this.sourceFlow = firstFlowTag
                        }
                    dialog.navigateTo(fragment)
                } else {
                    val secondFlowTag = hhk.g_2.a(30760)
                    // If the tag matches neither flow, nothing is opened.
                    if (dialog.source == secondFlowTag) {
                        val fragment2: PersonalInfoFragment =
                            PersonalInfoFragment().apply {
                                this.validationData = dialog.validationData
                                this.sourceFlow = secondFlowTag
                            }
                        dialog.navigateTo(fragment2)
                    }
                }
            // The dialog is dismissed in every case, even when neither flow matched.
            dialog.dismiss()
            }
        }
    }
}
