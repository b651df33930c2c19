/*
 * Sets up a plain biller-form text field. It tags the field with the form key, adds it to both
 * fragment field lists, caps its length from the form and attaches an ErrorClearingWatcher.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.ErrorClearingWatcher
import android.text.InputFilter
import androidx.appcompat.widget.AppCompatEditText
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class LengthFilterFieldInitializer(val form: BillerForm, val fragment: PayBillsFragmentV2) :
    (AppCompatEditText) -> Unit {
    override fun invoke(it: AppCompatEditText) {
        it.tag = form.key
        fragment.formFields.add(it)
        fragment.formFieldViews.add(it)

        if (form.fixLength > 0) {
            it.filters = arrayOf(InputFilter.LengthFilter(form.fixLength))
        }
        // When both lengths are positive, maxLength overrides fixLength because its filter array
        // replaces the earlier one. When both are zero, all filters are cleared.
        if (form.maxLength > 0) {
            it.filters = arrayOf(InputFilter.LengthFilter(form.maxLength))
        }
        if (form.maxLength == 0 && form.fixLength == 0) {
            it.filters = emptyArray()
        }
        it.addTextChangedListener(
            ErrorClearingWatcher(
                form,
                fragment,
            ),
        )
    }
}
