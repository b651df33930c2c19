/*
 * Registers a biller's input field with the pay bills fragment. It tags the field with the biller
 * key, adds it to editFields and watchedFields, and attaches an ErrorFieldWatcher.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.ErrorFieldWatcher
import androidx.appcompat.widget.AppCompatEditText
import app.session.AccountPrefs
import app.strings.StringTable
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

internal class BillFieldInitializer(
    private val biller: BillerForm,
    private val fragment: PayBillsFragmentV2,
) : (AppCompatEditText) -> Unit {
    override fun invoke(editText: AppCompatEditText) {
        editText.tag = biller.key
        fragment.editFields.add(editText)
        fragment.watchedFields.add(editText)
        editText.addTextChangedListener(ErrorFieldWatcher(biller, fragment))
        val sharedPreferences = AccountPrefs.prefs

        // The preference defaults to false when absent. The date picker opens for this field only
        // after the flag has been stored as true.
        if (sharedPreferences.getBoolean(StringTable.decompose(29392), false)) {
            fragment.showDatePickerFragment(editText, false)
        }
    }
}
