/*
 * Checks the cardless withdrawal amount field on every edit and restyles the fragment's views to
 * match. afterTextChanged first swaps the field's input filters depending on where marker appears.
 * It then strips characters from the current text to get a plain integer and flags any amount not
 * divisible by 100 with the invalid background and an error message. An empty field instead clears
 * the error, moves the cursor, sets the text size and gives every preset amount button its
 * unselected style. Every call ends by asking the fragment to update its continue button, so the
 * fragment's binding must exist while the watcher is attached.
 */
package app.cardless.withdrawal

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import app.filters.AmountInputFilter
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

class AmountTextWatcher(private val withdrawalFragment: CardlessWithdrawalFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            // A null Editable skips both branches but still reaches updateContinueButton below.
            if (it.isNotEmpty()) {
                val arg = it.toString()
                val marker = hhk.g_2.a(35743)

                // Filters change only when the text does not start with marker. Text that begins
                // with marker keeps whatever filters were set before. Text containing marker
                // elsewhere gets AmountInputFilter, and text without it gets no filters at all.
                if (!arg.startsWith(marker)) {
                    if (arg.contains(marker)) {
                        withdrawalFragment.binding.amountInputEditText.filters = arrayOf(AmountInputFilter())
                    }
                    else withdrawalFragment.binding.amountInputEditText.filters = arrayOf()
                }

                try {
                    val hasMarker = arg.contains(marker)
                    val removable = hhk.g_2.a(35744)
                    val replacement = hhk.g_2.a(35745)
                    // The field's text is read again here rather than using arg. With marker
                    // present, removable, two other values and marker itself are each replaced by
                    // replacement. Without marker, only removable is replaced.
                    val formatted = if (hasMarker) {
                        withdrawalFragment
                            .binding
                            .amountInputEditText
                            .text
                            .toString()
                            .replace(removable, replacement)
                            .replace(hhk.g_2.a(35746), replacement)
                            .replace(hhk.g_2.a(35747), replacement)
                            .replace(marker, replacement)
                    } else {
                        withdrawalFragment
                            .binding
                            .amountInputEditText
                            .text
                            .toString()
                            .replace(removable, replacement)
                    }

                    // For example, if formatted ends up "250", then 250 % 100 = 50 and the field
                    // is marked invalid. "300" gives 0 and is marked valid.
                    if (formatted.toInt() % 100 != 0) {
                        withdrawalFragment.binding.amountBgLayout.setBackgroundResource(R.drawable.bg_amount_14dp_invalid)
                        ViewUtils.show(withdrawalFragment.binding.errorMessageTextView)
                        withdrawalFragment.binding.errorMessageTextView.text = hhk.g_2.a(35748)
                    } else {
                        withdrawalFragment.binding.amountBgLayout.setBackgroundResource(R.drawable.bg_amount_14dp_valid)
                        ViewUtils.setGone(withdrawalFragment.binding.errorMessageTextView)
                    }
                } catch (e: NumberFormatException) {
                    // toInt throws here if anything non-numeric remains, or if the value exceeds
                    // Int.MAX_VALUE (2147483647). The styling from the previous edit then stays as
                    // it was.
                    e.printStackTrace()
                }

            } else {
                // Empty text counts as valid, so no error is shown while the field is cleared.
                ViewUtils.setGone(withdrawalFragment.binding.errorMessageTextView)
                withdrawalFragment.binding.amountBgLayout.setBackgroundResource(R.drawable.bg_amount_14dp_valid)

                // On an empty field the length is 0, so this places the cursor at the start.
                withdrawalFragment.binding.amountInputEditText.setSelection(
                    withdrawalFragment.binding.amountInputEditText.length()
                )
                // The size is given in scaled pixels, so it follows the user's font scale setting.
                withdrawalFragment.binding.amountInputEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                // Reset all predefined amount buttons
                withdrawalFragment.binding.btn20Count.setTextColor(withdrawalFragment.requireContext().getColor(R.color.grayFont))
                withdrawalFragment.binding.btn20Count.setBackgroundResource(R.drawable.bg_amount_button)

                withdrawalFragment.binding.btn50Count.setTextColor(withdrawalFragment.requireContext().getColor(R.color.grayFont))
                withdrawalFragment.binding.btn50Count.setBackgroundResource(R.drawable.bg_amount_button)

                withdrawalFragment.binding.btn100Count.setTextColor(withdrawalFragment.requireContext().getColor(R.color.grayFont))
                withdrawalFragment.binding.btn100Count.setBackgroundResource(R.drawable.bg_amount_button)

                withdrawalFragment.binding.btn200Count.setTextColor(withdrawalFragment.requireContext().getColor(R.color.grayFont))
                withdrawalFragment.binding.btn200Count.setBackgroundResource(R.drawable.bg_amount_button)

                withdrawalFragment.binding.btn300Count.setTextColor(withdrawalFragment.requireContext().getColor(R.color.grayFont))
                withdrawalFragment.binding.btn300Count.setBackgroundResource(R.drawable.bg_amount_button)

                withdrawalFragment.binding.btn500Count.setTextColor(withdrawalFragment.requireContext().getColor(R.color.grayFont))
                withdrawalFragment.binding.btn500Count.setBackgroundResource(R.drawable.bg_amount_button)

                withdrawalFragment.binding.btn1000Count.setTextColor(withdrawalFragment.requireContext().getColor(R.color.grayFont))
                withdrawalFragment.binding.btn1000Count.setBackgroundResource(R.drawable.bg_amount_button)

                withdrawalFragment.binding.btn2000Count.setTextColor(withdrawalFragment.requireContext().getColor(R.color.grayFont))
                withdrawalFragment.binding.btn2000Count.setBackgroundResource(R.drawable.bg_amount_button)

                withdrawalFragment.binding.btnOtherAmount.setTextColor(withdrawalFragment.requireContext().getColor(R.color.grayFont))
                withdrawalFragment.binding.btnOtherAmount.setBackgroundResource(R.drawable.bg_amount_button)
            }
        }
        // Runs for every edit, including empty and null text, so the continue button always
        // reflects the latest field state.
        withdrawalFragment.updateContinueButton()
    }
}
