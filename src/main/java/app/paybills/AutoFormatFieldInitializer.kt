/*
 * Prepares an auto-formatting field for a biller form entry. It tags the field with the entry key,
 * records it in both fragment field lists, and attaches an amount watcher plus a focus listener.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.AmountInputWatcher
import com.meltator.autoformatedittext.AutoFormatEditText
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class AutoFormatFieldInitializer(val form: BillerForm, val fragment: PayBillsFragmentV2) : (AutoFormatEditText) -> Unit {
    override fun invoke(field: AutoFormatEditText) {
        field.tag = form.key
        fragment.inputFields.add(field)
        fragment.fieldsInOrder.add(field)
        field.addTextChangedListener(AmountInputWatcher(field, fragment, form))
        field.onFocusChangeListener = FocusTextSizeListener(field)
    }
}
