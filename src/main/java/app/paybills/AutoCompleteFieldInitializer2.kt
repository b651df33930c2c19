/*
 * Sets up a biller-form auto-complete field. It tags the field with the form key, adds it to both
 * of the fragment's field lists, sets its length cap and attaches a TagSyncWatcher.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.TagSyncWatcher
import android.text.InputFilter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class AutoCompleteFieldInitializer2(val form: BillerForm, val fragment: PayBillsFragmentV2) :
    (AppCompatAutoCompleteTextView) -> Unit {
    override fun invoke(it: AppCompatAutoCompleteTextView) {
        it.tag = form.key
        fragment.formFields.add(it)
        fragment.formFieldViews.add(it)

        if (form.fixLength > 0) {
            it.filters = arrayOf(InputFilter.LengthFilter(form.fixLength))
        }
        // When both lengths are positive, maxLength wins because this assignment replaces the
        // fixLength filter. For example, fixLength 10 and maxLength 16 leave a 16-character cap.
        // Negative values leave the existing filters untouched.
        if (form.maxLength > 0) {
            it.filters = arrayOf(InputFilter.LengthFilter(form.maxLength))
        }
        if (form.maxLength == 0 && form.fixLength == 0) {
            it.filters = emptyArray()
        }
        it.addTextChangedListener(
            TagSyncWatcher(
                form,
                fragment,
            ),
        )
    }
}
