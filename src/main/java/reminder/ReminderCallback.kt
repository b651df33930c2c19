/*
 * Function object whose kind picks one of four callbacks; as in ReminderAction, each branch casts
 * target and argument to the types it expects and returns Unit. ReminderDialogFragment registers
 * kind 0 for its view model's refresh event: it asks the view model of the presenter's fragment to
 * validate the biller, then dismisses the sheet. The other kinds verify a transfer, build a
 * three-part footer, or colour a profile footer.
 */
package reminder

import android.graphics.Color
import app.csa.ProfileUpdateFragment
import app.dalrivo.TransferConfirmFragment
import app.di.component.LinearAnimatorFactory
import app.di.component.LinearAnimatorProvider
import app.spans.SpannableBuilder
import com.garvanix.android.R
import com.garvanix.android.ui.login.unregister_device.success.LoginUnregisterDeviceSuccessActivity

/**
 * Callbacks of several screens merged into one class; [kind] selects which one runs.
 */
class ReminderCallback(val target: Any?, val kind: Int) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        // Fetched on every call, though only kind 2 uses it.
        val tagClickable = StringLookup.StringTable.get(24841)

        return when (kind) {
            // Sends the transfer, if a presenter is set, and closes the dialog
            0 -> {
                // p1 is ignored here; with no presenter nothing is validated, but the sheet still
                // closes.
                val fragment = target as ReminderDialogFragment
                val presenter = fragment.presenter
                if (presenter != null) {
                    // Validation reads the source account, sending mode and editable fields from
                    // the presenter's fragment as they are at the moment the event fires.
                    val con = presenter.fragment
                    con.getViewModel()
                        .validateBiller(con.sourceAccount, con.selectedSendingMode, con.editableFields)
                }
                fragment.dismiss()
            }

            // Verifies the transfer whatever the value
            1 -> {
                // The cast only checks the payload type; true and false both lead to
                // verifyTransfer.
                p1 as Boolean
                (target as TransferConfirmFragment).verifyTransfer()
                Unit
            }

            // Footer message made of three styled spans
            2 -> {
                val b = p1 as SpannableBuilder
                // Three segments are chained: wrapChecked starts the first with the tag, and each
                // appendAndNext call produces the next segment from the previous one.
                val first = LinearAnimatorProvider.wrapChecked(b, tagClickable, b)
                first.text = StringLookup.StringTable.get(24845)
                val activity = target as LoginUnregisterDeviceSuccessActivity
                // The pattern is blue regular, then gray bold, then blue regular, so the middle
                // segment stands out.
                first.color = activity.getColor(R.color.csa_color_blue_dark)
                first.typeface = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.opensans_regular)
                val second = LinearAnimatorFactory.appendAndNext(first, b, first, b)
                second.text = StringLookup.StringTable.get(24846)
                second.color = activity.getColor(R.color.csa_color_gray_600)
                second.typeface = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.opensans_bold)
                val third = LinearAnimatorFactory.appendAndNext(second, b, second, b)
                third.text = StringLookup.StringTable.get(24847)
                third.color = activity.getColor(R.color.csa_color_blue_dark)
                third.typeface = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.opensans_regular)
                // Only the last segment gets applySpans and an explicit append; the first two are
                // passed through appendAndNext instead.
                third.applySpans()
                b.append(third)
                Unit
            }

            // Colours the footer and appends a bold span
            else -> {
                val b = p1 as SpannableBuilder
                val fragment = target as ProfileUpdateFragment
                val span = SpannableBuilder(b)
                val binding = fragment.binding
                // Same as ReminderAction's final branch apart from the table keys; parseColor
                // throws on an invalid colour string.
                binding.footerText.setTextColor(Color.parseColor(StringLookup.StringTable.get(24842)))
                span.typeface = androidx.core.content.res.ResourcesCompat.getFont(fragment.requireContext(), R.font.opensans_bold)
                span.text = StringLookup.StringTable.get(24843)
                span.applySpans()
                b.append(span)
                Unit
            }
        }
    }
}
