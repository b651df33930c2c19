/*
 * Focus listener shared by two fragments, with kind choosing the cast. For kind 0 it sets the
 * masked input to 16sp on losing focus, and on gaining focus only if the input already holds text,
 * then refreshes the Next button state. Any other kind only refreshes BranchSelectFragment's Next
 * button.
 */
package app.forms

import android.util.TypedValue
import android.view.View
import app.accountform.BranchSelectFragment
import app.ui3.ReplaceableFragment

class FocusTextSizeListener(
    private val target: ReplaceableFragment,
    private val kind: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> ((target as OverseasStep1Fragment).also {
                if (hasFocus) {
                    if (it.binding.maskedInput.length() > 0) {
                        val binding = it.binding
                        binding.maskedInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
                    }
                } else {
                    val binding = it.binding
                    binding.maskedInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
                }
                it.updateNextButtonState()
            })
            else -> (target as BranchSelectFragment).updateNextButtonState()
        }
    }
}
