/*
 * Sets a given string on a dropdown of one of two form screens when run, with the screen chosen by
 * methodType.
 */
package app.forms

import app.accountform.AccountApplicationForm
import app.ui3.ReplaceableFragment

/**
 * Sets [text] on a dropdown of [OverseasStep3Fragment] (type 0) or [AccountApplicationForm]
 * (any other type).
 */
class TextUpdater(
    private val

    fragment: ReplaceableFragment,
    private val text: String,
    private val methodType: Int
) : Runnable {
    /**
     * As a Runnable it can be posted to run later on the UI thread. A fragment of the wrong type
     * for methodType throws ClassCastException.
     */
    override fun run() {
        when (methodType) {
            0 -> {
                val g = (fragment as OverseasStep3Fragment).binding
                g.relationshipDropdown.setText(text)
            }

            else -> {
                val g = (fragment as AccountApplicationForm).binding
                g.dropdownSix.setText(text)
            }
        }
    }
}
