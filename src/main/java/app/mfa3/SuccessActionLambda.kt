/*
 * Runs one of seven UI actions, chosen by `kind`, on a captured object. Each branch casts `target`
 * to one fixed type, and `value` where it is used, so a mismatched pairing throws
 * ClassCastException. Kinds 0 and 5 fill a SpannableBuilder from the caller. Kinds 1 to 3 forward
 * a message or dispose a subscription. Kind 4 moves onboarding forward and starts a profile load,
 * and the default branch deletes a cardless withdrawal.
 */
package app.mfa3

import app.auth.DeviceIdProvider
import app.banking.sheets.GenericUserDataDialog
import app.dialog.listeners.InvestmentChallengeDialogFragment
import app.di.component.LinearAnimatorProvider
import app.onboarding.LoadProfileByIdCoroutine
import storage.PreferenceStore
import app.res.ResourceCompat
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import app.strings.StringLookup
import app.util.appContext
import app.util.dpToPx
import androidx.lifecycle.viewModelScope
import com.garvanix.android.ui.onboarding.OnBoardingCompleteActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch

// Shared callback: `kind` picks the branch, `target` is the captured object it works on
class SuccessActionLambda(val target: Any?, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?): Unit {
        // Looked up for every kind, though only kind 0 uses it.
        val s = StringLookup.get(25650)
        when (this.kind) {
            0 -> {
                val builder = value as SpannableBuilder
                val part = LinearAnimatorProvider.wrapChecked(builder, s, builder)
                part.text = StringLookup.get(25660)
                part.build()

                builder.append(part)
                val mfaActivationDialogFragment = this.target as MfaActivationDialogFragment
                // The countdown part is built straight from the builder, unlike the first part,
                // which goes through wrapChecked.
                val countdownPart = SpannableBuilder(builder)
                // The span keeps the countdown text as it is at this call; a later change to
                // countdownText shows only after the span is rebuilt.
                countdownPart.text = mfaActivationDialogFragment.countdownText.toString()
                // requireContext throws if the fragment is detached when the span is built.
                countdownPart.color = mfaActivationDialogFragment.requireContext().getColor(2131100078)

                countdownPart.drawable = ResourceCompat.getFont(mfaActivationDialogFragment.requireContext(), 2131296271)
                countdownPart.build()
                builder.append(countdownPart)
                // The final size is 14 dp converted with the fragment's resources, as in
                // AssessmentResultLambda's kind 0 branch.
                val res = mfaActivationDialogFragment.getResources()
                val px = dpToPx(14.0f, res)
                builder.size = px

                return Unit
            }
            1 -> {
                val s2 = value as String
                (this.target as InvestmentChallengeDialogFragment).showItem(s2)
                return Unit
            }
            2 -> {
                val s3 = value as String
                (this.target as PayBillsConfirmActivityV2).showError(s3)
                return Unit
            }
            3 -> {
                (this.target as Disposable).dispose()
                return Unit
            }
            4 -> {
                val onBoardingCompleteActivity = this.target as OnBoardingCompleteActivity
                // Nothing happens unless the view model's current step equals s5.
                val currentStep = onBoardingCompleteActivity.viewModel.currentStep

                val s5 = StringLookup.get(25655)
                if (currentStep == s5) {
                    val preferenceStore1 = SessionPrefs.prefs
                    // apply() updates the preferences in memory at once and writes them to disk in
                    // the background.
                    val editor = preferenceStore1.sharedPreferences.edit()
                    val s6 = StringLookup.get(25656)
                    // Both the key and the stored value go through PreferenceStore helpers; the
                    // value is read from the same store.
                    val key = PreferenceStore.key(s6)
                    val s7 = StringLookup.get(25657)
                    val value2 = PreferenceStore.value(preferenceStore1, s7)
                    editor.putString(key, value2)
                    editor.apply()
                    val onboardingViewModel = onBoardingCompleteActivity.viewModel
                    val deviceId = DeviceIdProvider.getDeviceId()
                    val s8 = StringLookup.get(25658)
                    // The step is changed before the load is launched.
                    onboardingViewModel.currentStep = s8
                    // Loading is set before the coroutine starts, so observers see it before any
                    // profile result arrives.
                    onboardingViewModel.loading.setValue(true)
                    // The load runs in the onboarding view model's scope with the device id
                    // fetched just above.
                    onboardingViewModel.viewModelScope.launch(
                        block = LoadProfileByIdCoroutine(onboardingViewModel, deviceId)
                    )
                }
                return Unit
            }
            5 -> {
                val builder = value as SpannableBuilder
                val riskProfileSuccessActivity = this.target as RiskProfileSuccessActivity
                val binding = riskProfileSuccessActivity.binding
                // Colours labelSix and sets the font and text on the builder; building and
                // appending are left to the caller.
                val color = appContext.getColor(2131100075)
                binding.labelSix.setTextColor(color)
                builder.drawable = ResourceCompat.getFont(riskProfileSuccessActivity, 2131296271)

                val s9 = StringLookup.get(25653)
                builder.text = s9
                return Unit
            }
            else -> {
                // Any kind other than 0 to 5, negatives included, ends up here.
                val dialog = this.target as GenericUserDataDialog
                val userData = dialog.userData
                // With no user data, nothing is deleted. A null referenceNumber becomes the
                // text "null" through toString().
                if (userData != null) {
                    val amsUserViewModel = dialog.viewModel

                    val referenceNumber: Any? = userData.referenceNumber
                    // The deletion goes through the dialog's own view model.
                    amsUserViewModel.deleteCardlessWithdrawal(referenceNumber.toString())
                }
                return Unit
            }
        }
    }
}
