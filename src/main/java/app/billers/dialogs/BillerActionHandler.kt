/*
 * Callback object whose selector picks one of two actions: for 0 it starts an activity on an
 * OtpDialogFragment from an intent built from encoded action and data strings, then dismisses the
 * given sheet; any other value applies a map of field errors to an edit screen's labels and
 * inputs.
 */
package app.billers.dialogs

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import app.collections.CollectionUtils2
import strings.EncodedStrings

/**
 * target and p1 are cast according to selector, so a mismatched pair fails with ClassCastException
 * inside invoke.
 */
class BillerActionHandler constructor(
    val target: Any,
    val selector: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) = when (selector) {
        0 -> {
            val sheet = p1 as BottomSheetDialog2
            (target as OtpDialogFragment).startActivity(
                Intent(EncodedStrings.get(38142))
                    .setData(Uri.parse(EncodedStrings.get(38143)))
            )
            // Dismissal comes after startActivity, so the sheet closes only if the launch returns
            // without throwing.
            sheet.dismiss()
            Unit
        }

        else -> {
            val errors = p1 as HashMap<*, *>
            val activity = target as ManageSavedBillersEditActivityV2
            // Each entry maps a field tag to its messages: show the matching label and mark the input.
            errors.forEach { (id, strings) ->
                activity.labelViews.firstOrNull {
                    (it as TextView).tag.toString() == id
                }?.let {
                    ViewUtils.show(it as TextView)
                }
                // The label's text becomes one element picked from that field's message list.
                activity.labelViews.firstOrNull {
                    (it as TextView).tag.toString() == id
                }?.let {
                    (it as TextView).text = CollectionUtils2.pickElement(strings as List<*>) as CharSequence?
                }
                // Inputs are matched by the same tag string; an id with no matching view is
                // skipped.
                activity.inputViews.firstOrNull {
                    (it as EditText).tag.toString() == id
                }?.let {
                    (it as EditText).setBackgroundResource(R.drawable.bg_edittext_err_focused)
                }
            }
        }
    }
}
