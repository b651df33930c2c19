/*
 * When run, kind 0 sets OverseasStep3Fragment's genderDropdown text; any other kind sets
 * AccountApplicationForm's dropdownSeven. A target of the wrong type throws ClassCastException.
 */
package app.forms

import app.accountform.AccountApplicationForm
import app.ui3.ReplaceableFragment

class ErrorTextRunnable(private val target: ReplaceableFragment, private val text: String, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as OverseasStep3Fragment).binding.genderDropdown.setText(text)
            else -> (target as AccountApplicationForm).binding.dropdownSeven.setText(text)
        }
    }
}
