/*
 * Prepares an autocomplete field for one biller form entry: tags it with the form's key, registers
 * it in the activity's inputViews and editTexts, sets its length filter from the form and attaches
 * an error-reset watcher.
 */
package app.billers.edit

import android.text.InputFilter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2
import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2.ErrorResetWatcherTwo

class AutoCompleteFieldSetup(
    private val form: BillerForm,
    private val activity: ManageSavedBillersEditActivityV2): (AppCompatAutoCompleteTextView) -> Unit {
    override fun invoke(aat: AppCompatAutoCompleteTextView) {

        aat.tag = form.key
        activity.inputViews.add(aat)
        activity.editTexts.add(aat)
        aat.tag = form.key
        activity.inputViews.add(aat)
        activity.editTexts.add(aat)

        // Each branch assigns a new array, so when both lengths are positive the maxLength filter
        // replaces the fixLength one; fixLength 10 and maxLength 16 leave a limit of 16.
        if (form.fixLength > 0) {
            val filter: InputFilter = InputFilter.LengthFilter(form.fixLength)
            aat.filters = arrayOf(filter)
        }
        if (form.maxLength > 0) {
            val filter: InputFilter = InputFilter.LengthFilter(form.maxLength)
            aat.filters = arrayOf(filter)
        }
        // Filters are cleared only when both lengths are zero; a negative length matches no branch
        // and leaves the existing filters in place.
        if (form.maxLength == 0 && form.fixLength == 0) {
            aat.filters = arrayOf()
        }

        aat.addTextChangedListener(ErrorResetWatcherTwo(form, activity))
    }
}
