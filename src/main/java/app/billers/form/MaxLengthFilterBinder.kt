/*
 * Registers a biller form field with the add screen, limits its length from the form and attaches
 * a hint watcher.
 */
package app.billers.form

import android.text.InputFilter
import androidx.appcompat.widget.AppCompatEditText
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

// Kotlin lambda (form fields are being processed)
class MaxLengthFilterBinder(
    private val form: BillerForm,
    private val activity: ManageSavedBillersAddActivityV2
) : (AppCompatEditText) -> Unit {
    override fun invoke(value: AppCompatEditText) {
        value.tag = form.key
        activity.formFields.add(value)
        activity.selectedBillers.add(value)

        // setFilters replaces every filter the view has. If both lengths are positive, the
        // maxLength call below overrides this one: fixLength 8 with maxLength 16 gives a limit of
        // 16.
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

        // With both lengths at zero, the filters are cleared, so a length limit applied earlier
        // does not remain.
        if (form.maxLength == 0 && form.fixLength == 0) {
            value.setFilters(
                arrayOf<InputFilter>()
            )
        }

        value.addTextChangedListener(FieldHintWatcher(form, activity))
    }
}
