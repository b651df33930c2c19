/*
 * Forwards each checked-state change of a compound button to the fragment's applyMiddleNameState,
 * passing the new state.
 */
package app.forms

import android.widget.CompoundButton

class ToggleCheckedListener(private val owner: OverseasStep3Fragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(b: CompoundButton, isChecked: Boolean) {
        owner.applyMiddleNameState(isChecked)
    }
}
