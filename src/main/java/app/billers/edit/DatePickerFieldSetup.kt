/*
 * Prepares a date field for one biller form entry: tags and registers it with the activity,
 * applies the form's length filter, attaches an error-reset watcher and wires a touch listener
 * holding a future-date picker fragment. A DateSetListener and the fragment share one Bundle, so
 * values the listener writes go into the fragment's arguments.
 */
package app.billers.edit

import android.os.Bundle
import android.text.InputFilter
import androidx.appcompat.widget.AppCompatEditText
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2
import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2.ErrorResetWatcher
import datepicker.FutureDatePickerFragment
import stringlookup.StringTable

class DatePickerFieldSetup(
    private val form: BillerForm,
    private val activity: ManageSavedBillersEditActivityV2 ): (AppCompatEditText) -> Unit {
    override fun invoke(aet: AppCompatEditText) {

        aet.tag = form.key
        activity.inputViews.add(aet)
        activity.editTexts.add(aet)
        if (form.fixLength > 0) {
            val filter: InputFilter = InputFilter.LengthFilter(form.fixLength)
            aet.filters = arrayOf(filter)
        }
        // A positive maxLength overrides a positive fixLength here because the whole filters array
        // is replaced.
        if (form.maxLength > 0) {
            val filter: InputFilter = InputFilter.LengthFilter(form.maxLength)
            aet.filters = arrayOf(filter)
        }
        if (form.maxLength == 0 && form.fixLength == 0) {
            aet.filters = arrayOf()
        }

        aet.addTextChangedListener(ErrorResetWatcher(form, activity))
        val extras = Bundle()
        val alpha = DateSetListener(aet, extras)
        // The listener is stored in the Bundle with putSerializable, so it must stay Serializable.
        extras.putSerializable(StringTable.get(8824), alpha)
        val beta = FutureDatePickerFragment()
        beta.skipMinDate = false
        beta.purpose = StringTable.get(8825)
        beta.arguments = extras
        aet.setOnTouchListener(DrawableClickListener(aet, beta, activity))
    }

}
