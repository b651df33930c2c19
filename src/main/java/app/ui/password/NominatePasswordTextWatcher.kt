/*
 * After each non-null edit of the password field, shows a strength colour and message in hintText.
 * It then passes the normalized password to activity.findNameParts to decide whether labelText
 * appears and which background emailInput gets. Empty text skips these checks and only resets
 * labelText and the background. Every non-null edit ends with updateButtonState.
 */
package app.ui.password

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import app.auth.PasswordStrengthChecker
import app.util.StringUtils
import app.util.ViewUtils
import com.garvanix.android.ui.change_password.NominateChangePasswordActivity

class NominatePasswordTextWatcher(val activity: NominateChangePasswordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            if (s.isNotEmpty()) {
                val password = s.toString()

                // The strength feedback is written first, so the name-part branch below can
                // overwrite hintText's colour and text.
                val strength = PasswordStrengthChecker.evaluate(password)
                activity.binding.hintText.setTextColor(strength.getColor())
                activity.binding.hintText.text = strength.getMessage()

                val lowerPassword = StringUtils.normalize(password)

                val nameParts = activity.findNameParts(lowerPassword)

                // If any returned part equals the looked-up string, the field is reset as in the
                // no-match case, even when other parts are present.
                if (nameParts.any { it == StringLookup.StringTable.lookup(9231) }) {

                    ViewUtils.setGone(activity.binding.labelText)
                    activity.binding.emailInput.setBackgroundResource(2131230996)
                }
                else if (activity.findNameParts(lowerPassword).isNotEmpty()) {

                    // When a second findNameParts call with the same input is non-empty, the
                    // strength hint is replaced by a fixed colour and message. emailInput switches
                    // to background 2131230998 and labelText is shown.
                    activity.binding.hintText.setTextColor(
                        Color.parseColor(
                            StringLookup.StringTable.lookup(
                                9232
                            )
                        )
                    )
                    activity.binding.hintText.text = StringLookup.StringTable.lookup(9233)

                    activity.binding.emailInput.setBackgroundResource(2131230998)
                    activity.binding.labelText.text = activity.getString(2132017538)
                    ViewUtils.show(activity.binding.labelText)
                }
                else {

                    ViewUtils.setGone(activity.binding.labelText)
                    activity.binding.emailInput.setBackgroundResource(2131230996)
                }
            } else {
                ViewUtils.setGone(activity.binding.labelText)
                activity.binding.emailInput.setBackgroundResource(2131230996)
            }
            // Runs for empty and non-empty text, but not when s is null.
            activity.updateButtonState()
        }
    }
}
