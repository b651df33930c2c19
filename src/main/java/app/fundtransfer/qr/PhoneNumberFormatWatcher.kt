/*
 * Keeps the phone field in one format while the user types. Each change is cleaned with a regex
 * and given a fixed prefix, then written back to the field with the caret at the end where needed.
 * After that the activity's form check runs.
 */
package app.fundtransfer.qr

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity

class PhoneNumberFormatWatcher(
    private val activity: FundTransferViaQRActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val input: String = s.toString()
        val prefix = hhk.g_2.a(36106)
        val replacement = hhk.g_2.a(36107)
        val pattern = hhk.g_2.a(36108)

        // Text without a leading '+' is always rewritten; otherwise only when cleaning changed it.
        if (input.isEmpty() || input[0] != '+') {
            val formatted = prefix + Regex(pattern).replace(input, replacement)
            activity.binding.phoneField.setText(formatted)
            // The caret goes to the end of the rewritten text.
            activity.binding.phoneField.setSelection(formatted.length)
        } else {
            // The leading character is dropped before cleaning and the prefix is added again, so
            // text that is already formatted can compare equal below.
            val formatted = prefix + Regex(pattern).replace(input.substring(1), replacement)
            if (formatted != input) {
                activity.binding.phoneField.setText(formatted)
                activity.binding.phoneField.setSelection(formatted.length)
            }
        }

        // Runs after every change, whether or not the field was rewritten.
        activity.validateForm()
    }

    override fun afterTextChanged(s: Editable?) {}
}
