/*
 * Sets up an auto-formatting biller-form field. It tags the field with the form key and adds it to
 * both fragment field lists. It then attaches a PayBillsAmountFormatWatcher built from the view,
 * fragment and form, and installs a FocusStyler for focus changes.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsAmountFormatWatcher
import com.meltator.autoformatedittext.AutoFormatEditText
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class AutoFormatFieldInitializer2(val form: BillerForm, val fragment: PayBillsFragmentV2) :
    (AutoFormatEditText) -> Unit {
    override fun invoke(it: AutoFormatEditText) {
        it.tag = form.key
        fragment.formFields.add(it)
        fragment.formFieldViews.add(it)
        it.addTextChangedListener(
            PayBillsAmountFormatWatcher(
                it,
                fragment,
                form,
            ),
        )
        it.onFocusChangeListener = FocusStyler(it, 0)
    }
}
