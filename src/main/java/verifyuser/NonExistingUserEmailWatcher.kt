/*
 * Rates the watched text as a password on each edit and shows the rating in strengthLabel. It also
 * reports an error when the text contains the trimmed text of inputField3. Matching text turns the
 * label red with a fixed message, shows labelText2 and gives inputField2 the error background.
 * Other text clears that error, and the submit state is rechecked afterwards.
 */
package verifyuser

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import app.auth.PasswordStrengthChecker
import app.util.StringUtils
import app.util.ViewUtils
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.ui.verify_user.NonExistingUserActivity

class NonExistingUserEmailWatcher(
    private val activity: NonExistingUserActivity
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable does nothing here, not even the submit-state update.
        editable?.let {
            if (it.isNotEmpty()) {
                val pwd = it.toString()

                val result = PasswordStrengthChecker.evaluate(pwd)
                activity.binding.strengthLabel.setTextColor(result.getColor())
                activity.binding.strengthLabel.setText(result.getMessage())

                // The pattern is the prefix from hhk.g_2.a(20682) followed by the escaped, trimmed
                // text of inputField3. With one array element the separator never appears.
                // Regex.escape makes that text match literally, so "a.b" matches only "a.b", not
                // "axb".
                val lower = StringUtils.toLowerCase2(pwd)
                // Looks for the text of the other input field inside the password
                val matches = arrayOf(Regex.escape(activity.binding.inputField3.trimmedText()))
                    .joinToString(
                        prefix = hhk.g_2.a(20682),
                        separator = hhk.g_2.a(20681)
                    )
                    .toRegex()
                    .findAll(lower)
                    .map { match -> match.value }
                    .toList()

                // Any match overrides the strength color and message set just above.
                if (matches.isNotEmpty()) {
                    val red = Color.parseColor(hhk.g_2.a(20683))
                    activity.binding.strengthLabel.setTextColor(red)
                    activity.binding.strengthLabel.setText(hhk.g_2.a(20684))
                    ViewUtils.show(activity.binding.labelText2)
                    val lbl = activity.getString(R.string.password_cannot_contain_name)
                    activity.binding.labelText2.setText(lbl)
                    activity.binding.inputField2.setBackgroundResource(R.drawable.edit_text_error_selector)
                } else {
                    ViewUtils.setGone(activity.binding.labelText2)
                    activity.binding.inputField2.setBackgroundResource(R.drawable.edit_text_selector)
                }
            } else {
                // Empty text skips the strength check and clears the error, so strengthLabel keeps
                // whatever it showed last.
                ViewUtils.setGone(activity.binding.labelText2)
                activity.binding.inputField2.setBackgroundResource(R.drawable.edit_text_selector)
            }
            activity.updateSubmitState()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
}
