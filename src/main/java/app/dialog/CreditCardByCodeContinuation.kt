/*
 * Holds three callbacks chosen by variant, and each one casts target to a different screen.
 * Variant 0 passes an error message and a looked-up label to an accounts fragment. Variant 1
 * routes from an eligibility reminder to onboarding or the dashboard. Any other variant routes
 * from a deposit agreement to terms or product details. Both routing branches compare a string
 * from the target activity against the same two looked-up values, and they start nothing when it
 * matches neither.
 */
package app.dialog

import android.content.Intent
import android.os.Bundle
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mao.EligibilityReminderActivity
import com.garvanix.android.ui.mobile_account_application.TermsActivityV2
import com.garvanix.android.ui.mobile_account_application.deposit_agreement.DepositAgreementActivity
import com.garvanix.android.ui.mobile_account_application.product.ProductDetailsActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import stringlookup.StringTable

// Holds several callbacks; variant selects which one runs on target.
class CreditCardByCodeContinuation(
    @JvmField val target: Any?,
    @JvmField val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        // Both values are looked up on every call, even for variant 0, which never uses them.
        val dashboardSource: String = StringTable.lookup(32603)
        val onboardingSource: String = StringTable.lookup(32604)
        when (variant) {
            0 -> {
                val message: String = param as String
                val label: String = StringTable.lookup(32607)
                (target as AccountsFragment).handleError(message, label)
                return Unit
            }
            1 -> {
                val activity = target as EligibilityReminderActivity
                val source = activity.source
                // The == operator compares String contents, so a null source matches neither value
                // and no activity starts.
                if (source == onboardingSource) {
                    val intent = Intent(activity, OnBoardingActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    if (source == dashboardSource) {
                        val intent = Intent(activity, DashboardActivity::class.java)
                        activity.startActivity(intent)
                        // finishAffinity closes this activity and the ones below it with the same
                        // affinity, so back cannot return here; the onboarding path keeps the
                        // reminder on the stack.
                        activity.finishAffinity()
                    }
                }
                return Unit
            }
            else -> {
                val activity = target as DepositAgreementActivity
                val referenceId = activity.referenceId
                // This branch matches the activity's referenceId, not a source field, against the
                // same two strings.
                if (referenceId == onboardingSource) {
                    val intent = Intent(activity, TermsActivityV2::class.java)
                    val arguments = TermsActivityV2.TermsActivityArguments
                    val extras: Bundle = intent.extras ?: Bundle()
                    // The arguments write into the attached bundle, which is detached afterwards.
                    try {
                        arguments.bundle = extras
                        // The looked-up onboarding value is also passed as the terms screen's
                        // title.
                        arguments.updatedTerms = true
                        arguments.title = onboardingSource
                        arguments.validationData = activity.validationData
                    } finally {
                        arguments.bundle = null
                    }
                    intent.replaceExtras(extras)
                    activity.startActivity(intent)
                } else {
                    if (referenceId == dashboardSource) {
                        val intent = Intent(activity, ProductDetailsActivity::class.java)
                        val arguments = ProductDetailsActivity.ProductDetailsArgs
                        val extras: Bundle = intent.extras ?: Bundle()
                        // This uses the same attach, fill and detach steps as above: the finally
                        // block clears bundle even if a setter throws, so the args object does not
                        // keep this bundle.
                        try {
                            arguments.bundle = extras
                            // The dashboard value is likewise passed as the account name.
                            arguments.accountName = dashboardSource
                            arguments.validationData = activity.validationData
                        } finally {
                            arguments.bundle = null
                        }
                        intent.replaceExtras(extras)
                        activity.startActivity(intent)
                    }
                }
                return Unit
            }
        }
    }
}
