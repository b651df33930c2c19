/*
 * Recolors the purpose dropdown's text after every edit, choosing between two color resources by
 * whether the source-of-funds adapter's first item matches a fixed string; the before and
 * on-change callbacks do nothing.
 */
package app.forms

import android.text.Editable
import android.text.TextWatcher

class ErrorColorWatcher(private val fragment: OverseasStep3Fragment) :
    TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val adapter = fragment.sourceOfFundsAdapter
        when (adapter.getItem(0)) {
            hhk.g_2.a(30770) -> {
                val binding = fragment.binding
                // This color is used only on an exact match; any other first item, null included,
                // falls to the color set in the else branch.
                val color = fragment.requireContext().getColor(2131100117)
                binding.purposeDropdown.setTextColor(color)
            }
            else -> {
                val binding = fragment.binding
                val errorColor = fragment.requireContext().getColor(2131099700)
                binding.purposeDropdown.setTextColor(errorColor)
            }
        }
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }
}
