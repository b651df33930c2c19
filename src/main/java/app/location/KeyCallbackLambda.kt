/*
 * A one-argument callback whose index picks both the fragment type and the action: 0 styles a span
 * with the MFA dialog's refNoBackup, 1 starts an activity from a BranchDialog based on its source,
 * and any other index closes an AccountSelectDialog. Each branch casts the argument and the
 * fragment, so a wrong pairing throws ClassCastException.
 */
package app.location

import android.content.Intent
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import ui.checkbook.accountselect.AccountSelectDialog
import app.address.BranchDialog
import app.spans.SpannableBuilder
import app.ui3.SpanTextAppender
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class KeyCallbackLambda(
    val fragment: Fragment,
    val index: Int,
) : Function1<Any, Unit> {
    override fun invoke(v: Any) {
        when (index) {
            0 -> {
                val builder = v as SpannableBuilder
                with(fragment as MfaTransactionalDialogFragment) {
                    // Color and font are set on the builder before any text is added, so the
                    // appended value takes this style.
                    builder.color = requireContext().getColor(R.color.default_text_color)
                    builder.font = ResourcesCompat.getFont(requireContext(), R.font.segoe_ui_semibold)
                    // This appends the location that ReverseGeocodeTask stores in refNoBackup, then a space.
                    SpanTextAppender.append(StringBuilder(), refNoBackup, ' ', builder)
                }
            }

            1 -> {
                // From index 1 on, the argument is only cast to Unit and never read.
                v as Unit
                with(fragment as BranchDialog) {
                    // If source matches neither value, nothing is started.
                    if (source == StringLookup.StringTable.decode(32160)) {
                        // Both intents are built from the dialog's activity, and this branch
                        // leaves the dialog open.
                        startActivity(Intent(activity, OnBoardingActivity::class.java))
                    } else if (source == StringLookup.StringTable.decode(32161)) {
                        startActivity(
                            Intent(activity, DashboardActivity::class.java)
                        )
                    }
                }
            }

            else -> {
                v as Unit
                with(fragment as AccountSelectDialog) {
                    hideKeyboard()
                    dismiss()
                }
            }
        }
    }
}
