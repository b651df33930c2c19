/*
 * Recolours OverseasStep1Fragment's suggestThree after each edit without reading the text itself.
 * When the suffix adapter's first item differs from a looked-up string, suggestThree turns green.
 * Otherwise it takes the usage-access colour. The next button state is re-checked afterwards.
 */
package app.forms

import android.text.Editable
import android.text.TextWatcher
import app.strings.StringLookup
import com.garvanix.android.R

class SpinnerColorWatcher(
    val owner: OverseasStep1Fragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val item = owner.suffixAdapter.getItem(0)
        if (item != StringLookup.get(15427)) {
            val green = owner.requireContext().getColor(R.color.green_2FB356)
            owner.binding.suggestThree.setTextColor(green)
        } else {
            val usage = owner.requireContext().getColor(R.color.color_usage_access_new)
            owner.binding.suggestThree.setTextColor(usage)
        }
        owner.updateNextButtonState()
    }
}
