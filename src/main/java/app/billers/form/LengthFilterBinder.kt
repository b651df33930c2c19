/*
 * Registers a biller form field with the add screen and limits its input length from the form. It
 * then attaches a validation watcher.
 */
package app.billers.form

import android.text.InputFilter
import androidx.appcompat.widget.AppCompatEditText
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

// Kotlin lambda (form fields are being processed)
class LengthFilterBinder(
    private val form: BillerForm,
    private val activity: ManageSavedBillersAddActivityV2
) : (AppCompatEditText) -> Unit {
    override fun invoke(value: AppCompatEditText) {
        value.tag = form.key
        activity.formFields.add(value)
        activity.selectedBillers.add(value)

        // setFilters replaces the whole filter array rather than adding to it. When both lengths
        // are positive, the maxLength filter set next wins: fixLength 10 with maxLength 12 allows
        // 12 characters.
        if (form.fixLength > 0) {
            value.setFilters(
                arrayOf<InputFilter>(
                    InputFilter.LengthFilter(form.fixLength)
                )
            )
        }

        if (form.maxLength > 0) {
            value.setFilters(
                arrayOf<InputFilter>(
                    InputFilter.LengthFilter(form.maxLength)
                )
            )
        }

        // When neither length is set, the empty array removes any filters the view already had, so
        // its length is not limited.
        if (form.maxLength == 0 && form.fixLength == 0) {
            val noFilter = arrayOf<InputFilter>()
            value.setFilters(noFilter)
        }

        value.addTextChangedListener(FieldValidationWatcher(form, activity))
    }
}
