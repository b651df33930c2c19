/*
 * Runs one of five small UI actions, chosen by `kind`, on a captured screen or dialog. Each branch
 * casts `target`, and `value` when it uses it, to one fixed type, so a mismatched pairing throws
 * ClassCastException. Branches 0 and 3 fill in a SpannableBuilder passed in by the caller. Branch
 * 1 reports validation errors, branch 2 sets onboarding texts, and the default branch closes a
 * dialog.
 */
package app.mfa3

import app.banking.sheets.GenericUserDataDialog
import app.dialog.listeners.InvestmentChallengeDialogFragment
import app.di.component.LinearAnimatorProvider
import app.callbacks.BillerCallbackDispatcher as BlockContentLambda
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.strings.StringLookup
import app.util.appContext
import app.util.dpToPx
import com.garvanix.android.ui.onboarding.OnBoardingCompleteActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity

// Shared callback: `kind` picks the branch, `target` is the captured object it works on
class AssessmentResultLambda(val target: Any?, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?): Unit {
        // Looked up for every kind, though only branch 0 uses it.
        val s1 = StringLookup.get(23222)
        // Kinds 0 to 3 have their own branches; any other value, negatives included, dismisses a
        // GenericUserDataDialog target.
        when (this.kind) {
            0 -> {
                val builder = value as SpannableBuilder
                // Branch 0 builds its span in three steps: a part made from s1 with its own text,
                // then a block whose content comes from BlockContentLambda with kind 1, then a 14
                // dp size converted with the fragment's resources.
                val part = LinearAnimatorProvider.wrapChecked(builder, s1, builder)
                part.text = StringLookup.get(23228)
                part.build()
                builder.append(part)
                // MfaActivationDialogFragment passes itself with kind 0 when it fills its date
                // text.
                val fragment = this.target as MfaActivationDialogFragment
                appendBlock(builder, BlockContentLambda(fragment, 1))
                val res = fragment.resources
                builder.size = dpToPx(14.0f, res)
                return Unit
            }
            1 -> {
                // Values must be lists. An empty list yields null and gets the fallback text; a
                // non-String first element throws. For example, {a=[Too low], b=[]} shows "Too
                // low" and then the fallback. An empty map shows nothing.
                val errors = value as HashMap<*, *>
                val fragment = this.target as InvestmentChallengeDialogFragment
                // Shows the first message of every error entry
                for (entry in errors.entries) {
                    var message = (entry.value as List<*>).firstOrNull() as String?
                    if (message == null) {
                        message = StringLookup.get(23227)
                    }
                    fragment.showItem(message)
                }
                return Unit
            }
            2 -> {
                val name = value as String
                val activity = this.target as OnBoardingCompleteActivity
                // The name fills the title's format argument; the message text takes no arguments.
                val string = activity.getString(2132018432, name)
                activity.binding.titleText.text = string
                val string1 = activity.getString(2132018392)
                activity.binding.messageText.text = string1
                return Unit
            }
            3 -> {
                val builder = value as SpannableBuilder
                val activity = this.target as RiskProfileSuccessActivity
                val binding = activity.binding
                // The colour comes from the application context, not the activity. This branch
                // only sets the font and text on the builder and leaves building and appending to
                // the caller.
                val color = appContext.getColor(2131100074)
                binding.labelFive.setTextColor(color)
                builder.drawable = ResourceCompat.getFont(activity, 2131296271)
                builder.text = StringLookup.get(23224)
                return Unit
            }
            else -> {
                (this.target as GenericUserDataDialog).dismiss()
                return Unit
            }
        }
    }

}
