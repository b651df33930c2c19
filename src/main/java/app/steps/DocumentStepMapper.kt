package app.steps

import android.text.InputFilter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.billers.form.FieldClearWatcher
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

/**
 * Binds a picklist field of the add-biller form (app.billers.form.BillerFormCallback, kind 1, the
 * only kind made): tags it with the form key, registers it with the screen's field lists, applies
 * the form's length limits and attaches the picklist watcher, as the add screen's other field
 * binders and the edit screen's AutoCompleteFieldSetup do.
 */
class DocumentStepMapper(
    private val kind: Int,
    private val form: BillerForm,
    private val activity: ManageSavedBillersAddActivityV2
) : (AppCompatAutoCompleteTextView) -> Unit {
    override fun invoke(value: AppCompatAutoCompleteTextView) {
        value.tag = form.key
        activity.formFields.add(value)
        activity.selectedBillers.add(value)

        // setFilters replaces the whole array, so when both lengths are positive maxLength wins.
        if (form.fixLength > 0) {
            value.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(form.fixLength)))
        }
        if (form.maxLength > 0) {
            value.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(form.maxLength)))
        }
        if (form.maxLength == 0 && form.fixLength == 0) {
            value.setFilters(arrayOf<InputFilter>())
        }

        value.addTextChangedListener(FieldClearWatcher(form, activity))
    }
}
