package app.forms

import android.text.Editable
import android.text.TextWatcher

/** Any change of the chosen ID type re-checks whether the next button may be enabled. */
class IdTypeTextWatcher(private val owner: IdDetailsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        owner.updateNextButton()
    }
}
