/*
 * Watches the fragment's third input: non-empty text restores its border, hides labelThree and
 * saves the text through FormUtils under a StringTable key, and every non-null edit, including
 * clearing, makes the fragment recompute its submit state.
 */
package app.forms

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.R
import strings.StringTable
import app.util.ViewUtils

class InputTextWatcher(private val fragment: OverseasStep2Fragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            val `is` = s.length
            // Empty text skips the border, label and save steps, so this watcher never saves an
            // empty value.
            if (`is` > 0) {
                fragment.binding.inputThree.setBackgroundResource(R.drawable.textview_border_status)

                ViewUtils.setGone(fragment.binding.labelThree)
                FormUtils.savePreference(s, fragment.sharedPreferences.edit(), StringTable.get(15487))
            }

            fragment.updateSubmitState()
        }
    }

}
