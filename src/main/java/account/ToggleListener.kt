/*
 * Passes each checked-state change of the button straight to
 * NameDetailsFragment.updateMiddleNameState.
 */
package account

import android.widget.CompoundButton

class ToggleListener(private val fragment: NameDetailsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.updateMiddleNameState(isChecked)
    }
}
