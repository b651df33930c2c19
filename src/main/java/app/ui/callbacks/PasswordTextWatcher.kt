/*
 * Reacts to each edit of the new-password field by rating the text's strength and showing that
 * rating in the hint. It then normalizes the text and checks it against the activity's matches to
 * show or hide a too-similar error on the secondary field. After any non-null edit it asks the
 * activity to refresh the submit button state.
 */
package app.ui.callbacks

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import app.auth.PasswordStrengthChecker
import app.strings.StringPool.get
import app.util.StringUtils.normalize
import app.util.setGone
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity

class PasswordTextWatcher(val activity: NominateNewPasswordActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (it.length > 0) {
                val text = it.toString()
                val strength = PasswordStrengthChecker.evaluate(text)
                activity.binding.hintText.setTextColor(strength.getColor())
                activity.binding.hintText.text = strength.getMessage()

                val normalized = normalize(text)
                val contextMatches = activity.findMatches(normalized)
                // Order matters. A match list containing the pooled marker counts as acceptable
                // even though it is non-empty. Only otherwise does any match override the strength
                // hint with a fixed pooled color and message and show the too-similar label.
                when {
                    contextMatches.contains(get(10425)) -> {
                        activity.binding.labelText.setGone()
                        activity.binding.secondaryInputField.setBackgroundResource(R.drawable.round_rectangle_grey)
                    }
                    activity.findMatches(normalized).isNotEmpty() -> {
                        activity.binding.hintText.setTextColor(Color.parseColor(get(10426)))
                        activity.binding.hintText.text = get(10427)
                        activity.binding.secondaryInputField.setBackgroundResource(R.drawable.round_rectangle_black)
                        activity.binding.labelText.text = activity.getString(R.string.error_too_similar)
                        activity.binding.labelText.show()
                    }
                    else -> {
                        activity.binding.labelText.setGone()
                        activity.binding.secondaryInputField.setBackgroundResource(R.drawable.round_rectangle_grey)
                    }
                }
            } else {
                // Empty text skips strength rating, so the hint keeps its previous text and color;
                // only the similarity error is cleared.
                activity.binding.labelText.setGone()
                activity.binding.secondaryInputField.setBackgroundResource(R.drawable.round_rectangle_grey)
            }
            activity.updateSubmitButtonState()
        }
    }
}
