package app.forms

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.R
import strings.StringTable

/**
 * A TextWatcher that listens to text changes and updates the text color of the state
 * dropdown depending on the first item of the civil status adapter.
 */
class SpinnerColorWatcher2(private val fragment: OverseasStep3Fragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The colour depends only on the first item of civilStatusAdapter, never on the typed text, so
     * each edit gives the same result until the adapter changes. requireContext throws if the
     * fragment is detached.
     */
    override fun afterTextChanged(s: Editable?) {
        val civilStatusIndex = 0
        val civilStatusItem = fragment.civilStatusAdapter.getItem(civilStatusIndex)
        val firstItemMatches = (civilStatusItem == StringTable.get(8230))

        // Apply the appropriate text color based on the condition
        val textColor = if (!firstItemMatches) {
            fragment.requireContext().getColor(R.color.on_boarding_heading)
        } else {
            fragment.requireContext().getColor(R.color.heading)
        }

        fragment.binding.stateDropdown.setTextColor(textColor)
    }
}
