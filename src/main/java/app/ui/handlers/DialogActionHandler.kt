/*
 * Callback that reacts to a result according to kind, casting owner and result to the types each
 * branch expects. For kind 0 it picks a response from the list fragment's current action. For kind
 * 1 and every other kind it launches an Intent built from StringTable values and then dismisses
 * the dialog passed as result. A wrong owner or result type raises ClassCastException at the cast.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import app.ui.enrollment.SuitabilityAssessmentFragment
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import app.otp3.OtpDialogFragment
import app.strings.StringTable
import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity

/**
 * The type of owner depends on kind: UitfListFragment for 0, DrataRoActivity for 1,
 * OtpDialogFragment otherwise.
 */
class DialogActionHandler(
    val owner: Any,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val message = result as String
                val listFragment = owner as UitfListFragment
                // Each action selects the title passed to showError along with the message; an
                // action that matches no branch leaves the message unused and shows nothing.
                when (listFragment.viewModel.currentAction) {
                    StringTable.get(2179) -> listFragment.showError(message, StringTable.get(2180))
                    StringTable.get(2177) -> listFragment.showError(message, StringTable.get(2178))
                    // This action opens a suitability assessment sheet carrying the message
                    // instead of an error, shown through the list fragment's child fragment
                    // manager.
                    StringTable.get(2176) -> {
                        val assessment = SuitabilityAssessmentFragment()
                        assessment.message = message
                        assessment.show(listFragment.childFragmentManager, assessment.tag)
                    }
                    StringTable.get(2174) -> listFragment.showError(message, StringTable.get(2175))
                    StringTable.get(2172) -> listFragment.showError(message, StringTable.get(2173))
                    StringTable.get(2170) -> listFragment.showError(message, StringTable.get(2171))
                    StringTable.get(2168) -> listFragment.showError(message, StringTable.get(2169))
                    StringTable.get(2166) -> listFragment.showError(message, StringTable.get(2167))
                    StringTable.get(2164) -> listFragment.showError(message, StringTable.get(2165))
                    StringTable.get(2163) -> listFragment.showError(message, StringTable.get(2165))
                }
            }
            1 -> {
                val dialog = result as BottomSheetDialog2
                val uri = Uri.parse(StringTable.get(2160))
                // Both the action and the data URI come from StringTable, and the activity starts
                // before the dialog is dismissed.
                val intent = Intent(StringTable.get(2161), uri)
                (owner as DrataRoActivity).startActivity(intent)
                dialog.dismiss()
                return
            }
            else -> {
                val dialog = result as BottomSheetDialog2
                val intent = Intent(StringTable.get(2158))
                intent.data = Uri.parse(StringTable.get(2159))
                (owner as OtpDialogFragment).startActivity(intent)
                dialog.dismiss()
            }
        }
    }
}
