/*
 * Mirrors InputLimitWatcher for the validation field. A non-empty edit restores the underline,
 * hides validationText and saves credentials, with no policy refresh or length cap. The submit
 * button is refreshed after every change.
 */
package app.callbacks5

import android.text.Editable
import android.text.TextWatcher
import app.R
import app.util.setGone as gone

class InputValidationWatcher(private val fragment: NominateCredentialsFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        s?.run {
            val length = s.length
            if (length > 0) {
                with(fragment.binding) {
                    validationView.setBackgroundResource(R.drawable.bg_rect_underline)
                    validationText.gone()

                    // Credentials are saved only on non-empty text, so clearing this field leaves
                    // the last saved value.
                    NominateCredentialsFragment.saveCredentials(fragment)
                }
            }

            fragment.updateSubmitButton()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
