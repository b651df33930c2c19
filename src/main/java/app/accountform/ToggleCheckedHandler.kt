/*
 * Refreshes the review fragment's save button on every check change, whichever button changed and
 * whatever its new state.
 */
package app.accountform

import android.widget.CompoundButton

class ToggleCheckedHandler(
    private val fragment: MaoBoaReviewFragment,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        fragment.updateSaveButton()
    }
}
