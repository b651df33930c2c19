/*
 * A non-empty change to the watched text restores extraField's background, hides footerView and
 * saves the text to the fragment's shared preferences, with no length filter set here. Every
 * non-null edit then re-evaluates the next button.
 */
package app.accountform

import android.text.Editable
import android.text.TextWatcher
import app.forms.FormUtils
import app.util.ViewUtils
import com.garvanix.android.R

class ThirdFieldWatcher(val owner: ContactDetailsFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let { editable ->
            if (editable.isNotEmpty()) {
                // Third Field Setup: Restore extraField bg, SetGone on footerView, Save Preference
                owner.binding.extraField.setBackgroundResource(R.drawable.line_white_border)
                ViewUtils.setGone(owner.binding.footerView)
                
                val editor = owner.sharedPreferences.edit()
                val key = hhk.g_2.a(11369)
                // Because an emptied field skips this save, the last non-empty value stays stored.
                FormUtils.savePreference(editable, editor, key)
            }

            owner.updateNextButton()
        }
    }
}
