/*
 * Registers a plain edit field for a biller form entry. It tags the field with the key, appends it
 * to both fragment lists, sets length filters from the form and attaches a state watcher.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.FieldStateWatcher
import android.text.InputFilter
import androidx.appcompat.widget.AppCompatEditText
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class TextFieldFilterInitializer(val form: BillerForm, val fragment: PayBillsFragmentV2) : (AppCompatEditText) -> Unit {
    override fun invoke(field: AppCompatEditText) {
        field.tag = form.key
        fragment.inputFields.add(field)
        fragment.fieldsInOrder.add(field)
        // Filters are replaced, not combined. Both lengths positive leaves only the maxLength cap,
        // both zero clears all filters, and negative values change nothing.
        if (form.fixLength > 0) {
            field.filters = arrayOf(InputFilter.LengthFilter(form.fixLength))
        }
        if (form.maxLength > 0) {
            field.filters = arrayOf(InputFilter.LengthFilter(form.maxLength))
        }
        if (form.maxLength == 0 && form.fixLength == 0) {
            field.filters = arrayOf()
        }
        field.addTextChangedListener(FieldStateWatcher(form, fragment))
    }
}
