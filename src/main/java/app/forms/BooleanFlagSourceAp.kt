package app.forms

import android.view.View

/**
 * Focus listener of OverseasBranchFragment's branch (txtSelectBranch) field: refreshes the buttons
 * on every focus change, as this package's other focus listeners do for their screens
 * (GroupFocusListener, FocusSwitchListener); updateButtons reads the city and branch fields.
 */
class BooleanFlagSourceAp(private val owner: OverseasBranchFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Runs whenever focus changes, gained or lost.
        owner.updateButtons()
    }
}
