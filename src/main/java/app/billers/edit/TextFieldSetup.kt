/*
 * Prepares a plain text field for one biller form entry: tags it with the form's key, registers it
 * in the activity's lists, sets a length filter and attaches an error-reset watcher.
 */
package app.billers.edit

import android.text.InputFilter
import androidx.appcompat.widget.AppCompatEditText
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2
import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2.ErrorResetWatcherThree

class TextFieldSetup(
    private val form: BillerForm,
    private val activity: ManageSavedBillersEditActivityV2): (AppCompatEditText) -> Unit {
    override fun invoke(aet: AppCompatEditText) {

        aet.tag = form.key
        activity.inputViews.add(aet)
        activity.editTexts.add(aet)

        if (form.fixLength > 0) {
            val filter: InputFilter = InputFilter.LengthFilter(form.fixLength)
            aet.filters = arrayOf(filter)
        }
        // This replaces any fixLength filter, so maxLength wins when both are positive; both zero
        // clears all filters.
        if (form.maxLength > 0) {
            val filter: InputFilter = InputFilter.LengthFilter(form.maxLength)
            aet.filters = arrayOf(filter)
        }
        if (form.maxLength == 0 && form.fixLength == 0) {
            aet.filters = arrayOf()
        }

        aet.addTextChangedListener(ErrorResetWatcherThree(form, activity))
    }

}
