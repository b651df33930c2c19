/*
 * Implements a one-argument callback whose behaviour is picked by kind, and each branch casts both
 * target and p1 to the types it expects. Kind 0 fills a SpannableBuilder with a piece of a string
 * resource in the focused colour and bold font. Kind 1 builds a composite span from decoded text
 * pieces and two appendBlock sections. Kind 2 opens the first dropdown of an AccountFormFragment,
 * and any other kind shows a message dialog. A kind paired with the wrong target or argument type
 * fails with ClassCastException.
 */
package app.branch

import androidx.fragment.app.Fragment
import app.accountform.AfterSplashRouter
import app.accountform.MaoBoaReviewFragment
import app.activation.flow.UiEventHandler
import app.auth.mfa.AccountFragment
import app.cardless.mfa.MultiActionHandler
import app.di.component.GlobalMessageDialog
import app.dialogs2.AccountFormFragment
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.text.StringUtils
import com.garvanix.android.R
import app.res.ResourceCompat
import strings.StringTable
import app.util.getAppContext
import app.util.hideKeyboard

// `kind` selects which behaviour this lambda implements.
class ActionHandler(val target: Fragment, val kind: Int) : Function1<Any, Unit> {
    /**
     * The cast in each branch fixes what the caller must pass: a SpannableBuilder for 0 and 1,
     * Unit for 2 and a String otherwise.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val b = p1 as SpannableBuilder
                val f = target as BranchSelectionFragment
                val s = f.getString(R.string.no_branch_nearby)
                // substringAfter runs first, so the second marker is searched only in the text
                // that follows the first marker.
                b.text = StringUtils.substringBefore(
                    StringUtils.substringAfter(
                        s,
                        StringTable.decode(20969)
                    ), StringTable.decode(20970)
                )
                b.color = f.requireContext().getColor(R.color.stroke_focused)
                b.typeface = ResourceCompat.getFont(getAppContext(), R.font.red_hat_display_bold)
            }

            1 -> {
                val b = p1 as SpannableBuilder
                // Pieces are appended in this order: plain decoded text, the MultiActionHandler
                // block, regular-font decoded text, the UiEventHandler block, then more
                // regular-font decoded text. Each nested builder is given b and has build() called
                // inside apply before it is appended.
                b.append(
                    SpannableBuilder(b).apply {
                        text = StringTable.decode(20965)
                        build()
                    }
                )
                val fragment = target as AccountFragment
                appendBlock(b, MultiActionHandler(fragment, 1))
                b.append(
                    SpannableBuilder(b).apply {
                        color = fragment.requireContext().getColor(R.color.light_1a1a21)
                        typeface = ResourceCompat.getFont(fragment.requireContext(), R.font.red_hat_display_regular)
                        text = StringTable.decode(20966)
                        build()
                    }
                )
                appendBlock(b, UiEventHandler(fragment, 1))
                b.append(
                    SpannableBuilder(b).apply {
                        color = fragment.requireContext().getColor(R.color.light_1a1a21)
                        typeface = ResourceCompat.getFont(fragment.requireContext(), R.font.red_hat_display_regular)
                        text = StringTable.decode(20967)
                        build()
                    }
                )
            }

            2 -> {
                p1 as Unit
                val f = target as AccountFormFragment
                f.binding.let { it.dropdownOne }.let {
                    val a = f as AccountFormFragment
                    // The popup opens only when it is not already showing. The keyboard is hidden
                    // and the adapter's filter is run with a null constraint before showDropDown.
                    if (!a.binding.dropdownOne.isPopupShowing) {
                        a.hideKeyboard()
                        a.let { it.accountTypeArrayAdapter }.filter.filter(null)
                        a.binding.dropdownOne.showDropDown()
                    }
                }

            }

            else -> {
                val v = p1 as String
                val a = target as MaoBoaReviewFragment
                // When errorCode matches, the dialog shows even for an empty message, and its
                // positive button runs AfterSplashRouter.
                if (a.viewModel.errorCode == StringTable.decode(20960)
                ) {
                    // This dialog takes AfterSplashRouter as its positive action and uses "okay"
                    // as the negative label.
                    val oDialog = GlobalMessageDialog.Factory.newInstance(
                        positiveText = a.getString(R.string.f_95),
                        content = v,
                        negativeText = a.getString(R.string.okay),
                        positiveAction = AfterSplashRouter(a)
                    )
                    // Both dialogs are shown on the parent fragment manager under the dialog's own
                    // tag.
                    oDialog.show(
                        a.parentFragmentManager,
                        oDialog.tag
                    )
                } else if (v.length > 0) {
                    // Unlike the first dialog, this one has a decoded header, uses "close" as the
                    // negative label and passes no positive action.
                    val oDialog = GlobalMessageDialog.Factory.newInstance(
                        header = StringTable.decode(20961),
                        positiveText = a.getString(R.string.f_95),
                        content = v,
                        negativeText = a.getString(R.string.close)
                    )
                    oDialog.show(
                        a.parentFragmentManager,
                        oDialog.tag
                    )
                }

            }
        }
    }
}
