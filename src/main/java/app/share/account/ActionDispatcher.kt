/*
 * Routes one callback signature to five unrelated screen actions. The action is chosen by kind,
 * and target (plus the argument, where one is used) is cast to the type that action needs. Kinds 0
 * to 3 each expect a fixed target type, and any other kind falls through to the
 * identity-verification branch. A target or argument of the wrong type fails with
 * ClassCastException, and every branch returns Unit.
 */
package app.share.account

import android.content.Intent
import android.os.Bundle

import app.accountform.IdVerificationFragment
import app.accountform.LaunchHomeAction
import app.cardless.receipt.TransactionSummaryFragment
import app.forms.OverseasStep1Fragment
import app.di.component.GlobalMessageDialog
import app.spans.SpannableBuilder
import app.spans.appendImage
import app.util.createScaledDrawable
import app.util.dpToPx

import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import com.garvanix.android.ui.share_account.ShareAccountTabActivity

class ActionDispatcher(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as ShareAccountTabActivity).onBackPressed()
                Unit
            }
            1 -> {
                val spannable = p1 as SpannableBuilder

                val fragment = target as TransactionSummaryFragment
                val context = fragment.requireContext()
                val width = dpToPx(65.0f, fragment.resources)
                // The image is 65 dp wide and 15 dp high, each converted to pixels against the
                // fragment's resources, and it is appended at the current end of the builder.
                spannable.appendImage(createScaledDrawable(context, 2131231584, width, dpToPx(15.0f, fragment.resources)))
                Unit
            }
            2 -> {
                (target as OverseasStep1Fragment).launchNextScreen()
                Unit
            }
            3 -> {
                val data = p1 as BraleFenCodeData

                val activity = target as BraleFenCodeActivity
                val intent = Intent(activity, DrataRoActivity::class.java)
                val spec = DrataRoActivity.ExtrasSpec
                // An Intent built from a context and class has no extras yet, so this normally
                // starts from a new empty Bundle.
                val extras = intent.extras ?: Bundle()
                // The spec writes its properties into the bundle bound here
                try {
                    spec.currentBundle = extras
                    spec.activationData = data
                    spec.isReactivation = activity.isReactivation
                    spec.mobileNumber = activity.mobileNumber
                } finally {
                    // Clearing the binding in finally stops the shared spec from writing into this
                    // bundle later, even when one of the setters throws.
                    spec.currentBundle = null
                }
                // The filled bundle must be put back on the intent before startActivity, or the
                // launched activity would receive none of these values.
                intent.replaceExtras(extras)
                activity.startActivity(intent)
                // Finishing after the launch removes this activity from the back stack, so going
                // back skips it.
                activity.finish()
                Unit
            }
            else -> {
                val message = p1 as String

                val fragment = target as IdVerificationFragment
                // The dialog appears only when the view model's error code equals this table
                // entry; otherwise the message passed in p1 is ignored and nothing is shown.
                if (fragment.viewModel.errorCode == StringLookup.StringTable.get(17818)) {
                    val dialog = GlobalMessageDialog.Factory.newInstance(
                        header = fragment.getString(2132018207),
                        content = message,
                        positiveText = fragment.getString(2132017733),
                        positiveAction = LaunchHomeAction(fragment)
                    )
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
                Unit
            }
        }
    }
}
