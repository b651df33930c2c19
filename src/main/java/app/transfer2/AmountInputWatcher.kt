/*
 * Normalises the amount field after each edit and adjusts how it looks. Text that starts with one
 * string-table entry is replaced with another entry. Otherwise an AmountInputFilter is installed
 * only while that entry appears somewhere in the text. Non-empty text gets the plain background,
 * 24 sp type and a hidden placeholder, and empty text drops back to 16 sp.
 */
package app.transfer2

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import app.util.setGone
import com.garvanix.android.R
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import app.filters.AmountInputFilter
import strings.StringTable

internal class AmountInputWatcher(private val activity: PayBillsViaQRActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) return
        when {
            editable.length > 0 -> {
                when {
                    // Calling setText here fires this watcher again, so the replacement text goes
                    // through the same checks in the nested call.
                    editable.toString().startsWith(StringTable.get(1797)) -> {
                        activity.binding.amountInput.setText(StringTable.get(1798))
                        activity.binding.amountInput.setSelection(activity.binding.amountInput.length())
                    }
                    !editable.toString().startsWith(StringTable.get(1797)) -> {
                        // The filters are reassigned on every edit, so the filter is present only
                        // while the entry is in the text and is removed as soon as the entry is
                        // deleted.
                        if (editable.contains(StringTable.get(1797))) {
                            val arrayOfFilters = arrayOf<InputFilter>(AmountInputFilter())
                            activity.binding.amountInput.filters = arrayOfFilters
                        } else {
                            activity.binding.amountInput.filters = arrayOf()
                        }
                    }
                }
                activity.binding.amountBackground.setBackgroundResource(R.drawable.text_box_color)
                activity.binding.amountInput.setSelection(activity.binding.amountInput.length())
                activity.binding.amountInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                setGone(activity.binding.amountPlaceholder)
            }
            else -> activity.binding.amountInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
    }
}
