/*
 * Sets up an edit field for a biller form entry, using input masks built from the form's lengths
 * in place of length filters. Each mask repeats one looked-up slot string per character and
 * inserts a looked-up separator before every fourth slot after the first. Underscore is the mask's
 * placeholder character. The field also gets an amount-label watcher and a focus listener.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.AmountLabelWatcher
import androidx.appcompat.widget.AppCompatEditText
import app.resources2.MaskFormatter
import app.resources2.MaskMode
import app.resources2.MaskTextWatcher
import app.strings.StringTable
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class TextFieldInitializer(val form: BillerForm, val fragment: PayBillsFragmentV2) : (AppCompatEditText) -> Unit {
    override fun invoke(field: AppCompatEditText) {
        field.tag = form.key
        fragment.inputFields.add(field)
        fragment.fieldsInOrder.add(field)
        if (form.fixLength > 0) {
            field.addTextChangedListener(
                MaskTextWatcher(
                    MaskFormatter(
                        buildString {
                            (0 until form.fixLength).forEach {
                                // Separators go before indices 4, 8 and so on. For fixLength 10,
                                // indices 4 and 8 get one, giving groups of 4, 4 and 2 slots.
                                if (it > 0 && it % 4 == 0) append(StringTable.lookup(29298))
                                append(StringTable.lookup(29297))
                            }
                        },
                        '_',
                        MaskMode.NORMAL
                    )
                )
            )
        }
        // Text watchers accumulate rather than replace each other, so when both lengths are
        // positive the field ends up with two mask watchers, one per length.
        if (form.maxLength > 0) {
            field.addTextChangedListener(
                MaskTextWatcher(
                    MaskFormatter(
                        buildString {
                            (0 until form.maxLength).forEach {
                                if (it > 0 && it % 4 == 0) append(StringTable.lookup(29298))
                                append(StringTable.lookup(29297))
                            }
                        },
                        '_',
                        MaskMode.NORMAL
                    )
                )
            )
        }
        field.addTextChangedListener(AmountLabelWatcher(field, fragment, form))
        // Assigning onFocusChangeListener replaces any focus listener set earlier on this field.
        field.onFocusChangeListener = EditTextFocusSizeAltListener(field)
    }
}
