/*
 * Provides a callback that works on one of three screens, chosen by kind. Kind 0 fills a
 * success-screen span with the account's display name and then appends a nested block built by
 * ScreenUpdateHandler. Kind 1 starts an activity from an intent and then dismisses the dialog it
 * was given. Any other kind syncs the checkbook details layout with the state of its switch.
 */
package app.mps.actions

import android.content.Intent
import android.net.Uri
import android.view.View
import app.billers.dialogs.OtpDialogFragment
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.util.getAppContext
import com.garvanix.android.ui.mps.MPSSuccessActivity
import com.garvanix.android.ui.order_checkbook.details.OrderCheckbookDetailsActivity
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import app.res.ResourceCompat
import strings.StringTable
import app.di.component.DecelerateAnimatorProvider

class CheckbookActionHandler(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Unit> {

    // kind selects which screen this callback works on
    override fun invoke(param1: Any?): Unit {
        when (kind) {
            0 -> {
                val sb = param1 as SpannableBuilder
                sb.color = DecelerateAnimatorProvider.colorOf(
                    sb,
                    StringTable.get(25931),
                    2131099700
                )
                sb.typeface = ResourceCompat.getFont(getAppContext(), 2131296277)
                val act = target as MPSSuccessActivity
                val summary = act.summaryDetails
                val accountDetails = summary.account
                // A null account or a null name gives an empty string, so setText never receives
                // null.
                sb.setText(accountDetails?.formatDisplayAccountName.orEmpty())
                sb.appendBlock(ScreenUpdateHandler(act, 0))
            }
            1 -> {
                val dialog = param1 as BottomSheetDialog2
                // The intent's action and data both come from StringTable, and the dialog is
                // closed only after startActivity returns.
                val intent = Intent(StringTable.get(25930), Uri.parse(StringTable.get(25929)))
                (target as OtpDialogFragment).startActivity(intent)
                dialog.dismiss()
            }
            else -> {
                val ac = target as OrderCheckbookDetailsActivity
                val binding = ac.binding
                // Switching on shows actionLayout and disables confirm outright, instead of
                // re-evaluating it as the off path does.
                if (binding.enabledSwitch.isChecked) {
                    binding.actionLayout.visibility = View.VISIBLE
                    ac.disableConfirmButton()
                } else {
                    // Turning it off clears the typed name and resets checkNumber, then
                    // re-evaluates the button so the hidden field no longer counts.
                    binding.actionLayout.visibility = View.GONE
                    binding.nameInput.text?.clear()
                    ac.checkNumber = StringTable.get(25927)
                    ac.updateConfirmButton()
                }
            }
        }
    }
}
