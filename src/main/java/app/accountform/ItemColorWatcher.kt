/*
 * Recolors emailInput's text after each edit. The text turns blue when the branch adapter's first
 * item differs from a table string and grey when it matches.
 */
package app.accountform

import com.garvanix.android.R

import android.text.Editable
import android.text.TextWatcher

class ItemColorWatcher(
    private val host: BranchSelectFragment,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The decision reads only the adapter's first item, not the edited text s.
        val firstItem = host.branchAdapter.getItem(0)
        if (firstItem != StringTable.lookup(10955)) {
            host.binding.emailInput.setTextColor(
                host.requireContext().getColor(R.color.ilabankCTUltramarinBlue)
            )
        } else {
            host.binding.emailInput.setTextColor(
                host.requireContext().getColor(R.color.ilabankPEDarkGrey)
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //No-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //No-op
    }
}
