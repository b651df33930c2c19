/*
 * Implements a Kotlin function type taking one Any, so a single class can act as several unrelated
 * callbacks. The constructor's branch picks which handler invoke runs, and target is cast to the
 * screen, fragment or list that handler expects. Each handler also casts p1 to a fixed type, so a
 * mismatched target or argument only fails with ClassCastException when the callback fires. The
 * handlers fill a formatted account label, launch the activation-code screen, add rounded-corner
 * effects to header icons, advance a form, restart an OTP countdown, or start a credential check.
 */
package app.mps.actions

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import activation.CoroutineLauncher
import app.animation.DrawableGroup
import app.banking3.BankingServiceFragment
import app.billers.dialogs.OtpCountDownTimer
import app.billers.dialogs.OtpDialogFragment
import app.databinding.HeaderBinding
import app.forms.OverseasBranchFragment
import app.mapping.CornerRadiusEffect
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.transfer.viewmodel2.verifyCredentials
import app.util.StringUtils as MathUtils
import app.util.StringLookup
import app.util.StringUtils
import app.ui.helpers.InsetsListener
import app.util.getAppContext
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.ui.joint_or_account.JointOrAccountActivity
import com.garvanix.android.ui.mps.MPSSuccessActivity
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity

// Shared one-argument callback; [branch] selects which handler runs against [target].
class ActionDispatcher(
    val target: Any,
    val branch: Int
) : (Any) -> Unit {

    /**
     * Any branch value other than 0 to 4 falls to the else handler, so an unexpected number runs
     * the BankingServiceFragment logic and casts target to that type.
     */
    override fun invoke(p1: Any) {
        when (branch) {
            0 -> {
                val spannable = p1 as SpannableBuilder
                // The builder is seeded from the spannable and two looked-up strings, and the
                // currency name and account number are appended after that seed.
                val builder = InsetsListener.newStringBuilder(
                    spannable,
                    StringLookup.get(26412),
                    StringLookup.get(26413)
                )
                val activity = target as MPSSuccessActivity
                val detailsName = StringLookup.get(26414)
                // summaryDetails is read twice, and each read throws
                // UninitializedPropertyAccessException if it is null at that moment, matching what
                // a lateinit access would do.
                val details = activity.summaryDetails
                    ?: throw UninitializedPropertyAccessException("lateinit property $detailsName has not been initialized")
                val currencyName = details.account?.formatCurrency?.name
                val withCurrency = builder.append(currencyName).append(' ')
                val details1 = activity.summaryDetails
                    ?: throw UninitializedPropertyAccessException("lateinit property $detailsName has not been initialized")
                // formatWithSpaces only runs when an account number exists, and otherwise null is
                // passed to append.
                val accountNumber = details1.account?.accountNumber?.let { MathUtils.formatWithSpaces(it) }
                spannable.setText(withCurrency.append(accountNumber).toString())
                // Colour and typeface are applied after the text is set, using the application
                // context rather than the activity.
                spannable.color = getAppContext().getColor(2131100069)
                spannable.typeface = ResourceCompat.getFont(getAppContext(), 2131296277)
            }

            1 -> {
                val data = p1 as BraleFenCodeData
                val activity = target as JointOrAccountActivity
                val intent = Intent(activity, BraleFenCodeActivity::class.java)
                val extrasSpec = BraleFenCodeActivity.ExtrasSpec
                // A freshly built Intent normally has no extras yet, so in practice a new Bundle
                // is filled here.
                val extras = intent.extras ?: Bundle()
                // ExtrasSpec is bound to one bundle at a time. The finally block unbinds it even
                // if a property write throws, so later writes never land in this bundle.
                try {
                    extrasSpec.setCurrentBundle(extras)
                    extrasSpec.activationData = data
                    extrasSpec.prefilledCode =
                        activity.activationCode?.primaryName ?: StringLookup.get(26411)
                    extrasSpec.isUpdateEmail = activity.isJoint
                } finally {
                    extrasSpec.setCurrentBundle(null)
                }
                // The filled bundle is copied onto the intent only after ExtrasSpec has been
                // unbound.
                intent.replaceExtras(extras)
                activity.startActivity(intent)
                // Finishing after startActivity removes the account-choice screen, so back from
                // the code screen does not return to it.
                activity.finish()
            }

            2 -> {
                val builder = p1 as DrawableGroup.Builder
                (target as ArrayList<*>).forEachIndexed { _, item ->
                    val iconView = (item as HeaderBinding).iconView
                    // Each HeaderBinding in the target list gives its icon view a 15.0f corner
                    // radius. An empty list adds no children.
                    builder.children.add(CornerRadiusEffect(iconView, 15.0f))
                }
            }

            3 -> (target as OverseasBranchFragment).navigateNext()

            4 -> {
                val data = p1 as BraleFenCodeData
                val fragment = target as OtpDialogFragment
                // The running timer is cancelled and cleared before new data loads, so two timers
                // never tick on the same fragment.
                fragment.countDownTimer?.cancel()
                fragment.countDownTimer = null
                fragment.activationCodeData = data
                fragment.loadCodeDetails()
                // remainingMillis is read after loadCodeDetails, so the new timer uses whatever
                // duration that call leaves on the fragment.
                val remainingMillis = fragment.remainingMillis
                fragment.countDownTimer = OtpCountDownTimer(fragment, remainingMillis).start()
                fragment.setupCallbacks()
            }

            else -> {
                val fragment = target as BankingServiceFragment
                val serviceData = fragment.serviceData
                // When serviceData is null, nothing happens at all: no reference is set, no busy
                // flag is posted and no check is launched.
                if (serviceData != null) {
                    val viewModel = fragment.getViewModel()
                    val swiftCode = serviceData.code
                    val pageRef = fragment.pageIndex.toString()
                    viewModel.reference = StringLookup.get(26407)
                    // postValue delivers the busy flag to observers asynchronously on the main
                    // thread, before the coroutine result arrives.
                    viewModel.isBusy.postValue(true)
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        { viewModel.verifyCredentials(swiftCode, pageRef) },
                        3
                    )
                }
            }
        }
    }
}
