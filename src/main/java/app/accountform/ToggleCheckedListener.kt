/*
 * Hands each check change's new state to the personal-info fragment's middle-name handler; the
 * button itself is not used.
 */
package app.accountform

import android.widget.CompoundButton

class ToggleCheckedListener(
    private val fragment: PersonalInfoFragment,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        fragment.applyMiddleNameCheck(isChecked)
    }
}
