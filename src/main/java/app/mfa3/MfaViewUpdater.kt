/*
 * Holds four callbacks selected by kind, and each one casts target to a different fragment type.
 * Kinds 0 and 2 write into a SpannableBuilder. Kind 0 appends four text segments, each followed by
 * a callback block, and kind 2 appends one scaled drawable, which is the block that
 * MfaAccessStatusHandler adds for PayViaQrFragment. Kind 1 switches a transfer confirmation screen
 * between loading and idle, and any other kind records an answer and moves on to the next screen.
 */
package app.mfa3

import androidx.fragment.app.Fragment
import app.res.ResourceCompat
import app.di.component.LinearAnimatorProvider
import app.mfa3.ButtonStateLambda as ColorSpanAction
import app.mfa3.StyleFieldsLambda as FetchPayloadContinuation
import app.dalrivo.TransferConfirmFragment
import app.fragment.actions.PayViaQrFragment
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.appendImage
import app.ui.enrollment.AnswersFragment
import app.util.ViewUtils
import app.util.createScaledDrawable
import app.util.dpToPx
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment
import org.json.JSONObject

class MfaViewUpdater(
    val target: Fragment,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
        0 -> {
            val builder = p1 as SpannableBuilder
            // The first segment comes from LinearAnimatorProvider.wrapChecked, with the parent
            // builder passed twice. This code sets only its text, not a color or font.
            val builder2 = LinearAnimatorProvider.wrapChecked(builder, StringLookup.StringTable.get(3911), builder)
            builder2.text = StringLookup.StringTable.get(3925)
            builder2.finish()
            builder.append(builder2)
            val fragment = target as MultiFactorAuthenticationChallengeDialogFragment
            // CopDetailsBinder, ErrorCallbacks, ColorSpanAction and FetchPayloadContinuation each
            // receive the challenge dialog with kind 0, and one of them follows each segment.
            appendBlock(builder, CopDetailsBinder(fragment, 0))
            val builder3 = SpannableBuilder(builder)
            // Segments 2 to 4 share one color and one font, and a callback block follows each of
            // them.
            builder3.color = fragment.requireContext().getColor(2131099700)
            builder3.image = ResourceCompat.getFont(fragment.requireContext(), 2131296277)
            builder3.text = StringLookup.StringTable.get(3926)
            builder3.finish()
            builder.append(builder3)
            appendBlock(builder, ErrorCallbacks(fragment, 0))
            val builder4 = SpannableBuilder(builder)
            builder4.color = fragment.requireContext().getColor(2131099700)
            builder4.image = ResourceCompat.getFont(fragment.requireContext(), 2131296277)
            builder4.text = StringLookup.StringTable.get(3927)
            builder4.finish()
            builder.append(builder4)
            appendBlock(builder, ColorSpanAction(fragment, 0))
            val builder5 = SpannableBuilder(builder)
            builder5.color = fragment.requireContext().getColor(2131099700)
            builder5.image = ResourceCompat.getFont(fragment.requireContext(), 2131296277)
            builder5.text = StringLookup.StringTable.get(3928)
            builder5.finish()
            builder.append(builder5)
            appendBlock(builder, FetchPayloadContinuation(fragment, 0))
            return Unit
        }

        1 -> {
            // A null value is skipped and the views keep their current state. False shows both
            // buttons and hides the progress bar.
            val loading = p1 as Boolean?
            if (loading != null) {
                val fragment = target as TransferConfirmFragment
                val confirmFragmentBinding = fragment.binding
                // While loading, show the progress bar and hide both buttons
                ViewUtils.setVisibleOrInvisible(confirmFragmentBinding.progressBar, loading)
                ViewUtils.setVisibleOrInvisible(confirmFragmentBinding.confirmButton, !loading)
                ViewUtils.setVisibleOrInvisible(confirmFragmentBinding.cancelButton, !loading)
            }
            return Unit
        }

        2 -> {
            val builder = p1 as SpannableBuilder
            val fragment = target as PayViaQrFragment
            // The drawable is built from a resource at 70 dp and 15 dp, converted to pixels for
            // the current display, and is then appended as an image.
            appendImage(
                builder,
                createScaledDrawable(
                    fragment.requireContext(),
                    2131231276,
                    dpToPx(70.0f, fragment.getResources()),
                    dpToPx(15.0f, fragment.getResources())))
            return Unit
        }

        else -> {
            val fragment = target as AnswersFragment
            // Each call adds one question and answer pair to the fragment's answers array before
            // deciding where to go next.
            val answer = JSONObject()
            answer.put(StringLookup.StringTable.get(3913), fragment.questionId)
            answer.put(StringLookup.StringTable.get(3914), fragment.answerId)
            fragment.answers.put(answer)
            // The position is compared with an int preference that defaults to 0, so with no
            // stored value any non-negative position leads to the suitability screen. For example,
            // a stored 5 and position 2 give 2 < 5, so a new AnswersFragment is added with
            // position 2, the answers so far and the same title. Position 5 replaces the screen
            // with ClientSuitabilityFragment.
            if (fragment.selectedPosition < AccountPrefs.prefs.getInt(StringLookup.StringTable.get(3915), 0)) {
                val position = fragment.selectedPosition
                val answers = fragment.answers
                val title = fragment.title
                fragment.addFragment(
                    AnswersFragment().apply {
                        this.selectedPosition = position
                        this.answers = answers
                        this.title = title
                    }
                )
            } else {
                val answers = fragment.answers
                // The suitability screen receives the whole answers array as questionsAnswers.
                fragment.replaceFragment(
                    ClientSuitabilityFragment().apply {
                        questionsAnswers = answers
                    }
                )
            }
            return Unit
        }
        }
    }
}
