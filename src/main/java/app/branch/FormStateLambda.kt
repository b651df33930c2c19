/*
 * Dispatches seven screen callbacks by kind, casting target and value as each branch needs. Kind 0
 * reassembles a link title from three pieces, and kinds 2 and 3 switch loading views from a
 * nullable Boolean. Kinds 1 and 4 raise error dialogs, and kind 5 caches a response and adds the
 * next fragment. Any other kind styles a fee line.
 */
package app.branch

import account.onboarding.OnboardingViewModel
import app.accountform.BranchSelectFragment
import app.accountform.MaoBoaReviewFragment
import app.auth.ErrorDialogManager
import app.auth.mfa.AccountFragment
import app.cache.SessionCache
import app.cardless.mfa.CardlessMfaDialogFragment
import app.di.component.DecelerateAnimatorFactory
import app.di.component.GlobalMessageDialog
import app.productflow.AccountConfirmFragment
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.strings.StringTable
import kotlin.text.substringAfter as withPrefix
import kotlin.text.substringBefore as withSuffix
import app.ui.callbacks.NavigationAction
import app.util.ViewUtils
import app.util.dpToPx
import com.garvanix.android.R
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.ui.mobile_account_application.ReadyOpenAccountActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity

/** Shared callback body; [kind] selects which screen's action runs on [target]. */
class FormStateLambda(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The builder receives, in order, the link_title text before one delimiter, the block
            // that DialogSetupLambda kind 0 styles, and the text after another delimiter. Each
            // plain part is committed before it is appended, and swapping steps would reorder the
            // visible text.
            0 -> {
                val builder = value as SpannableBuilder
                val fragment = target as BranchSelectionFragment
                val first = SpannableBuilder(builder)
                val string = fragment.getString(R.string.link_title)
                first.text = string.withSuffix(StringTable.lookup(20820))
                first.commit()
                builder.append(first)
                appendBlock(builder, DialogSetupLambda(fragment, 0))
                val second = SpannableBuilder(builder)
                val string1 = fragment.getString(R.string.link_title)
                second.text = string1.withPrefix(StringTable.lookup(20821))
                second.commit()
                builder.append(second)
            }
            1 -> {
                val message = value as String
                val activity = target as NominateNewPasswordActivity
                // The dialog's default action is NavigationAction kind 0 bound to this activity.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = message,
                    defaultAction = NavigationAction(activity, 0)
                )
            }
            2 -> {
                // A null value is ignored. For true, the progress bar shows and both buttons turn
                // invisible while keeping their layout space; for false, the reverse.
                val loading = value as Boolean?
                if (loading != null) {
                    val fragment = target as CardlessMfaDialogFragment
                    ViewUtils.setVisibleOrInvisible(fragment.binding.progressBar, loading)
                    val idle = !loading
                    ViewUtils.setVisibleOrInvisible(fragment.binding.primaryButton, idle)
                    ViewUtils.setVisibleOrInvisible(fragment.binding.secondaryButton, idle)
                }
            }
            3 -> {
                // Same visibility switch as kind 2, applied to the accept and reject buttons.
                val loading = value as Boolean?
                if (loading != null) {
                    val fragment = target as AccountFragment
                    ViewUtils.setVisibleOrInvisible(fragment.binding.progressBar, loading)
                    val idle = !loading
                    ViewUtils.setVisibleOrInvisible(fragment.binding.btnAccept, idle)
                    ViewUtils.setVisibleOrInvisible(fragment.binding.btnReject, idle)
                }
            }
            4 -> {
                val message = value as String
                val activity = target as ReadyOpenAccountActivity
                val viewModel = activity.viewModel as OnboardingViewModel
                // The dialog is shown only when the view model's errorCode equals the looked-up
                // code; otherwise the message is dropped. OK triggers NavigationAction kind 1.
                if (viewModel.errorCode == StringTable.lookup(20818)) {
                    val dialog = GlobalMessageDialog.Factory.newInstance(
                        header = activity.getString(R.string.transaction_limit_exceeded),
                        content = message,
                        positiveText = activity.getString(R.string.b_ok_caps),
                        positiveAction = NavigationAction(activity, 1)
                    )
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                }
            }
            5 -> {
                val response = value as MaoBoaResponse
                val fragment = target as BranchSelectFragment
                // Mirrors ContentBindingLambda kind 3 with its own looked-up flow types and an
                // extra trailing null for the review fragment. Loading is set and the response
                // cached even when neither flow type matches.
                fragment.setLoading(true)
                SessionCache.cachedMaoBoaResponse = response
                val flowType = fragment.flowType
                val str = StringTable.lookup(20815)
                if (flowType == str) {
                    // !! throws when validationData is null.
                    val validationData = fragment.validationData!!
                    val confirmFragment = AccountConfirmFragment.ValidationRequestFactory
                        .newInstance(28, validationData, null, str, null)
                    fragment.addFragment(confirmFragment)
                } else if (flowType == StringTable.lookup(20816)) {
                    val validationData = fragment.validationData!!
                    val branches = fragment.branches
                    val reviewFragment = MaoBoaReviewFragment.Factory
                        .newInstance(validationData, StringTable.lookup(20817), response, branches, null)
                    fragment.addFragment(reviewFragment)
                }
            }
            else -> {
                // Any kind outside 0 to 5 lands here: grey Inter Medium at 14 dp, converted to
                // pixels.
                val builder = value as SpannableBuilder
                val activity = target as PayBillsViaQRActivity
                builder.textColor = activity.getColor(R.color.greyPrimary)
                builder.typeface = ResourceCompat.getFont(activity, R.font.inter_medium)
                val resources = activity.resources
                builder.textSize = dpToPx(14.0f, resources)
                // The fee text starts from a looked-up prefix. The fee is null when
                // sendingModeData is null, and both go with a space character and the builder to
                // appendAndSend.
                val feeText = StringBuilder(StringTable.lookup(20813))
                val sendingModeData = activity.sendingModeData
                DecelerateAnimatorFactory.appendAndSend(feeText, sendingModeData?.fee, ' ', builder)
            }
        }
    }
}

/** BranchSelectionFragment's third text: kind 0 above (link_title around DialogSetupLambda kind 0's block). */
typealias ThirdTextSpanLambda = FormStateLambda
