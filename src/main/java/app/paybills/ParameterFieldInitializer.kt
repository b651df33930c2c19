/*
 * Configures an edit field for one biller form entry: it tags the field, registers it, applies
 * length filters and attaches a reset watcher. It then serializes the biller's parameters to JSON
 * and parses them back as ParametersPNB with the shared parser. The parsed entries decide whether
 * date pickers are attached to the field.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.ParametersPNBTypeToken
import com.garvanix.android.ui_v2.pay_bills.initial.FieldResetWatcher
import android.text.InputFilter
import androidx.appcompat.widget.AppCompatEditText
import app.auth.SharedConfig
import app.util.toJsonString
import com.garvanix.android.models.Biller
import com.garvanix.android.models.BillerForm
import com.garvanix.android.models.ParametersPNB
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ParameterFieldInitializer(val form: BillerForm, val fragment: PayBillsFragmentV2, val biller: Biller) : (AppCompatEditText) -> Unit {
    override fun invoke(field: AppCompatEditText) {
        field.tag = form.key
        fragment.inputFields.add(field)
        fragment.fieldsInOrder.add(field)
        // maxLength is checked second, so it wins over fixLength when both are positive. With both
        // at zero the filters are cleared.
        if (form.fixLength > 0) {
            field.filters = arrayOf(InputFilter.LengthFilter(form.fixLength))
        }
        if (form.maxLength > 0) {
            field.filters = arrayOf(InputFilter.LengthFilter(form.maxLength))
        }
        if (form.maxLength == 0 && form.fixLength == 0) {
            field.filters = arrayOf()
        }
        field.addTextChangedListener(FieldResetWatcher(form, fragment))

        // Nothing more happens if parameters is null or parses to null. Otherwise
        // showDatePickerFragment is called on this field once for every otherFields entry whose
        // previousDateEnabled is non-null, so several such entries mean several calls.
        biller.parameters?.toJsonString()?.let { json ->
            SharedConfig.config.fromJson<ParametersPNB?>(json, ParametersPNBTypeToken().type)
        }?.otherFields?.forEach { field2 ->
            field2.previousDateEnabled?.let { fragment.showDatePickerFragment(field, it) }
        }
    }
}
