/*
 * Handles dropdown clicks for a target chosen by kind: kind 0 delegates to a PopupController, and
 * any other kind opens the FundTransferFragment's dropdown after hiding the keyboard.
 */
package app.ui.helpers

import android.view.View
import app.transfer.FundTransferFragment
import app.util.hideKeyboard
import app.util.trimmedText

class DropdownClickListener : View.OnClickListener
{
    val target: Any?

    // Selects which action this listener performs.
    val kind: Int

    constructor(target: Any?, kind: Int)
    {
        this.target = target
        this.kind = kind
    }


    override fun onClick(clicked: View?)
    {
        when (kind)
        {
            0 -> (target as PopupController).onDropdownClicked()
            else ->
            {
                val fragment = target as FundTransferFragment
                // A click while the popup is already showing does nothing.
                if (!fragment.binding.content.dropdownLayout.dropdown.isPopupShowing) {
                    hideKeyboard(fragment)
                    val dropdown = fragment.binding.content.dropdownLayout.dropdown
                    // Non-empty trimmed text makes the adapter filter with a null constraint
                    // before the popup opens.
                    if (trimmedText(dropdown).isNotEmpty()) fragment.suggestionAdapter.getFilter()
                        .filter(null)
                    fragment.binding.content.dropdownLayout.dropdown.showDropDown()
                }
            }
        }
    }
}
