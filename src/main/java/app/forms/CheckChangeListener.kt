/*
 * Passes each checked-state change straight to the owner's applyMiddleNameCheck with the new
 * state.
 */
package app.forms

import android.widget.CompoundButton

class CheckChangeListener(private val owner: OverseasStep1Fragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        owner.applyMiddleNameCheck(isChecked)
    }
}
