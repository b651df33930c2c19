/*
 * Function object whose integer kind picks one of five callbacks. Each branch casts target and
 * argument to the types it expects, so a mismatch throws ClassCastException.
 * ReminderDialogFragment uses kind 0 to dismiss itself on the view model's confirm event. The
 * other kinds build span footers, go back, or start an intent, and every branch ends in Unit.
 */
package reminder

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import app.csa.ProfileUpdateFragment
import app.di.component.LinearAnimatorFactory
import app.di.component.LinearAnimatorProvider
import com.afollestad.materialdialogs.MaterialDialog as MessageDialog
import app.spans.SpannableBuilder
import app.util.dpToPx
import com.garvanix.android.R
import com.garvanix.android.ui.contact_us.ContactUsActivity
import com.garvanix.android.ui.login.unregister_device.success.LoginUnregisterDeviceSuccessActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionConfirmActivity

/**
 * Callbacks of several screens merged into one class; [kind] selects which one runs.
 */
class ReminderAction(val target: Any?, val kind: Int) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        // Looked up on every call whatever the kind, though only kind 1 reads it.
        val tagLink = StringLookup.StringTable.get(25033)

        return when (kind) {
            // Closes the reminder dialog
            0 -> {
                (target as ReminderDialogFragment).dismiss()
            }

            // Footer text followed by a clickable span
            1 -> {
                val b = p1 as SpannableBuilder
                // The plain segment gets text only; the segment returned by appendAndNext is the
                // one that receives the click action, colour and bold font below.
                val first = LinearAnimatorProvider.wrapChecked(b, tagLink, b)
                first.text = StringLookup.StringTable.get(25040)
                val link = LinearAnimatorFactory.appendAndNext(first, b, first, b)
                val activity = target as LoginUnregisterDeviceSuccessActivity
                // The click is forwarded with a null view, so linkClickListener must not depend on
                // its argument.
                link.clickAction = { activity.linkClickListener.onClick(null) }
                link.color = activity.getColor(R.color.csa_color_gray_600)
                link.typeface = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.opensans_bold)
                link.applySpans()
                b.append(link)
                // Size is 14 dp converted to pixels with the activity's resources.
                b.textSize = dpToPx(14.0f, activity.resources)
                Unit
            }

            // Goes back
            2 -> {
                // The cast only checks that the event carried Unit; any other payload throws.
                p1 as Unit
                (target as RedemptionConfirmActivity).onBackPressed()
            }

            // Starts an intent for the URI and closes the dialog
            3 -> {
                p1 as MessageDialog
                // Both the URI and the intent action come from the string table; if no app handles
                // the intent, startActivity throws and the dialog stays open, because dismiss
                // comes after it.
                val uri = Uri.parse(StringLookup.StringTable.get(25038))
                val intent = Intent(StringLookup.StringTable.get(25039), uri)
                (target as ContactUsActivity).startActivity(intent)
                p1.dismiss()
            }

            // Colours the footer and appends a bold span
            else -> {
                val b = p1 as SpannableBuilder
                val fragment = target as ProfileUpdateFragment
                // The new span is built from b, given its font and text, and only then appended to
                // b.
                val span = SpannableBuilder(b)
                val binding = fragment.binding
                // Color.parseColor throws IllegalArgumentException if the table string is not a
                // valid colour.
                binding.footerText.setTextColor(Color.parseColor(StringLookup.StringTable.get(25034)))
                span.typeface = androidx.core.content.res.ResourcesCompat.getFont(fragment.requireContext(), R.font.opensans_bold)
                span.text = StringLookup.StringTable.get(25035)
                span.applySpans()
                b.append(span)
                Unit
            }
        }
    }
}
