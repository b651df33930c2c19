package app.forms

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.R

/**
 * Gender field (suggestTwo) of the overseas personal step: the hint colour while it still shows
 * "Select Gender", white once a gender is chosen (as the step colours the restored choice), then
 * the next button is refreshed.
 */
class ColorTextWatcher(private val owner: OverseasStep1Fragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val color = if (s?.toString() == "Select Gender") R.color.ft_textHintDark else R.color.white
        owner.binding.suggestTwo.setTextColor(owner.requireContext().getColor(color))
        owner.updateNextButtonState()
    }
}
