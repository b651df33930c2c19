/*
 * Dispatches one of three fragment callbacks by kind, and each branch casts target to the fragment
 * type it needs. Kind 0 forwards an error message to the challenge dialog's handleError. Kind 1
 * picks the next enrollment screen from the AnswersFragment title and ignores the argument. Any
 * other kind builds styled text on a FundTransferFragment's span builder.
 */
package app.mfa3

import androidx.fragment.app.Fragment
import app.callbacks.ClientDetailsHandler
import app.callbacks.DialogActionHandler
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.transfer.FundTransferFragment
import app.ui.enrollment.AnswersFragment
import app.ui.enrollment.IntroFragment
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityAssessmentFragment

class MfaDialogActionHandler(
    val target: Fragment,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Every branch returns Unit. A target or argument of the wrong type throws ClassCastException
     * at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
        0 -> {
            val text = p1 as String
            (target as MultiFactorAuthenticationChallengeDialogFragment).handleError(text)
            return Unit
        }

        1 -> {
            val fragment = target as AnswersFragment
            val title = fragment.title
            // Titles are matched by exact string equality, in order. A title matching neither
            // entry falls through to an IntroFragment with handled false and no label set.
            if (title == StringLookup.StringTable.get(4005)) {
                fragment.addFragment(
                    IntroFragment().apply {
                        handled = true
                        label = StringLookup.StringTable.get(4006)
                    }
                )
            } else if (title == StringLookup.StringTable.get(4007)) {
                // The suitability assessment screen starts with ready set to false and a lookup
                // key taken from the string table.
                fragment.addFragment(
                    ClientSuitabilityAssessmentFragment().apply {
                        ready = false
                        lookupKey = StringLookup.StringTable.get(4008)
                    }
                )
            } else {
                fragment.addFragment(IntroFragment().apply {
                    handled = false
                })
            }
            return Unit
        }

        else -> {
            val builder = p1 as SpannableBuilder
            val fragment = target as FundTransferFragment
            // Four text segments are appended in a fixed order, and a block sits between each
            // pair. Only the first and last segments get the accent color and font.
            val builder2 = SpannableBuilder(builder)
            // The segments are created from the parent builder and appended back to it in this
            // order: text 4000, block, text 4001, block, text 4002, block, text 4003.
            builder2.text = StringLookup.StringTable.get(4000)
            builder2.color = fragment.requireContext().getColor(2131099700)
            builder2.image = ResourceCompat.getFont(fragment.requireContext(), 2131296277)
            builder2.finish()
            builder.append(builder2)
            // ActionHandler and DialogActionHandler both receive kind 6, and ClientDetailsHandler
            // receives kind 3, which selects the branch each of them runs.
            appendBlock(builder, ActionHandler(fragment, 6))
            val builder3 = SpannableBuilder(builder)
            builder3.text = StringLookup.StringTable.get(4001)
            builder3.finish()
            builder.append(builder3)
            appendBlock(builder, DialogActionHandler(fragment, 6))
            val builder4 = SpannableBuilder(builder)
            builder4.text = StringLookup.StringTable.get(4002)
            builder4.finish()
            builder.append(builder4)
            appendBlock(builder, ClientDetailsHandler(fragment, 3))
            val builder5 = SpannableBuilder(builder)
            builder5.color = fragment.requireContext().getColor(2131099700)
            builder5.image = ResourceCompat.getFont(fragment.requireContext(), 2131296277)
            builder5.text = StringLookup.StringTable.get(4003)
            builder5.finish()
            builder.append(builder5)
            return Unit
        }
        }
    }
}
