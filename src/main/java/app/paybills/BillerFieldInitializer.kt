/*
 * Registers each biller-form edit text with PayBillsFragmentV2. It tags the view with the form
 * key, adds it to billerFields and inputFields, and attaches an error-reset watcher. It opens the
 * date picker at once when a stored preference flag, which defaults to false, is set.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsErrorResetWatcher
import androidx.appcompat.widget.AppCompatEditText
import app.session.AccountPrefs
import app.resources.StringLookup
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class BillerFieldInitializer(
    val form: BillerForm,
    val fragment: PayBillsFragmentV2
) : Function1<AppCompatEditText, Unit> {
    override fun invoke(editText: AppCompatEditText) {
        editText.tag = form.key
        fragment.billerFields.add(editText)
        fragment.inputFields.add(editText)

        editText.addTextChangedListener(PayBillsErrorResetWatcher(form, fragment))

        if (AccountPrefs.prefs.getBoolean(StringLookup.get(29203), false)) {
            fragment.showDatePickerFragment(editText, false)
        }
    }
}
