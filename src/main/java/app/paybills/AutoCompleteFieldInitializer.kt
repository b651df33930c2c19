/*
 * Sets up one autocomplete input for a biller form entry. It tags the input with the entry's key,
 * registers it in both of the fragment's field lists, applies length limits from the form and
 * attaches a hint watcher.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.FieldHintWatcher
import android.text.InputFilter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class AutoCompleteFieldInitializer(val form: BillerForm, val fragment: PayBillsFragmentV2) : (AppCompatAutoCompleteTextView) -> Unit {
    override fun invoke(field: AppCompatAutoCompleteTextView) {
        field.tag = form.key
        fragment.inputFields.add(field)
        fragment.fieldsInOrder.add(field)
        // Each assignment replaces the whole filter array, so when fixLength and maxLength are
        // both positive only the maxLength cap remains. For example, fixLength 10 and maxLength 12
        // leave a 12-character limit.
        if (form.fixLength > 0) {
            field.filters = arrayOf(InputFilter.LengthFilter(form.fixLength))
        }
        if (form.maxLength > 0) {
            field.filters = arrayOf(InputFilter.LengthFilter(form.maxLength))
        }
        // Filters are cleared only when both lengths are zero. Negative values match none of the
        // three checks and leave the field's existing filters untouched.
        if (form.maxLength == 0 && form.fixLength == 0) {
            field.filters = arrayOf()
        }
        field.addTextChangedListener(FieldHintWatcher(form, fragment))
    }
}
