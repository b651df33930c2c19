/*
 * Handles the outcome of a result sheet for the overseas form's dropdown. A result bundle carrying
 * a province fills the dropdown, changes the phone field hint, and stores the trimmed value in
 * shared preferences. It then colours the value black on an exact province match and refreshes the
 * submit button, while cancelling forwards to the owner's callback.
 */
package app.login.ui

import android.os.Bundle
import androidx.core.content.edit
import androidx.fragment.app.H_2
import app.forms.OverseasStep3Fragment
import app.ui.ResultSheet.ResultListener
import app.util.trimmedText
import com.garvanix.android.R

// The owner is an OverseasStep3Fragment when a result arrives and a CallbackOwner when the selection is cancelled.
class ColorSpanAction(val owner: Any) :
    ResultListener, H_2 {

    /**
     * Does nothing when the bundle lacks the looked-up key; otherwise the cast to
     * OverseasStep3Fragment throws if owner is of any other type.
     */
    override fun c(context: Bundle, source: String) {
        val province = context.getString(
            StringLookup.StringTable.get(14833)
        )

        if (province != null) {
            (owner as OverseasStep3Fragment).also {
                it.binding.countryDropdown.setText(province)
                it.binding.phoneLayout.hint = StringLookup.StringTable.get(14835)

                val sharedPref = it.sharedPreferences
                sharedPref.edit {
                    putString(StringLookup.StringTable.get(14837), it.binding.countryDropdown.trimmedText)
                }

                // Highlight the entered text once it matches a known province.
                val validationData = it.validationData
                // Only an exact match against the trimmed text recolours it; a non-matching entry
                // keeps its current colour.
                if (validationData != null) {
                    val enteredText = it.binding.countryDropdown.trimmedText
                    val exactMatch = validationData.provinces?.firstOrNull { item ->
                        item.province == enteredText
                    }

                    if (exactMatch != null) {
                        it.binding.countryDropdown.setTextColor(
                            it.requireContext().getColor(R.color.black)
                        )
                    }
                }

                it.updateSubmitButton()
            }
        }
    }

    override fun onCancel(): Any? {
        (owner as CallbackOwner).callback.onCancelled()
        return null

    }

}
