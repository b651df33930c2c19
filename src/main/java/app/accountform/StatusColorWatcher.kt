/*
 * Recolors the third dropdown's text after each edit. The text turns blue when the suffix
 * adapter's first item differs from a table string and grey otherwise, and the host is then asked
 * to refresh its continue button.
 */
package app.accountform

import com.garvanix.android.R

import android.text.Editable
import android.text.TextWatcher

class StatusColorWatcher(
    private val host: PersonalInfoFragment,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Only the adapter's first item is compared, and the edited text is not read.
        val firstItem = host.suffixAdapter.getItem(0)
        if (firstItem != StringTable.lookup(10203)) {
            host.binding.thirdDropdown.setTextColor(
                host.requireContext().getColor(R.color.ilabankCTUltramarinBlue)
            )
        } else {
            host.binding.thirdDropdown.setTextColor(
                host.requireContext().getColor(R.color.ilabankPEDarkGrey)
            )
        }
        host.updateContinueButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //No-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //No-op
    }
}
