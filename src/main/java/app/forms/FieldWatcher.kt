package app.forms

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone

/**
 * Email field of the overseas contact step: like the step's mobile field (InputTextWatcher), a
 * non-empty text hides the field's error label and is saved as the "email" draft that
 * onViewCreated restores and clearSavedPrefs removes; the submit state is refreshed after every
 * change.
 */
class FieldWatcher(private val owner: OverseasStep2Fragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            if (s.isNotEmpty()) {
                owner.binding.txtEmailAddressError.setGone()
                FormUtils.savePreference(s, owner.sharedPreferences.edit(), "email")
            }
            owner.updateSubmitState()
        }
    }
}
