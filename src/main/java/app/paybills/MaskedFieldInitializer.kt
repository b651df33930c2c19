/*
 * Sets up a masked biller-form text field. It tags the field and adds it to both fragment field
 * lists, then attaches one mask watcher for each positive length. A FormFieldWatcher comes last,
 * and an EditTextFocusSizeListener handles focus changes.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.FormFieldWatcher
import androidx.appcompat.widget.AppCompatEditText
import app.resources2.MaskFormatter
import app.resources2.MaskMode
import app.resources2.MaskTextWatcher
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class MaskedFieldInitializer(val form: BillerForm, val fragment: PayBillsFragmentV2) :
    (AppCompatEditText) -> Unit {
    override fun invoke(it: AppCompatEditText) {
        it.tag = form.key
        fragment.formFields.add(it)
        fragment.formFieldViews.add(it)

        // These two fetched strings become the pattern's per-character slot and its group
        // separator.
        val start = hhk.g_2.a(28848)
        val separator = hhk.g_2.a(28849)

        if (form.fixLength > 0) {
            // The pattern has one slot per allowed character, with a separator before every fourth
            // slot after the first. For example, fixLength 8 gives four slots, a separator, then
            // four more slots.
            val pattern = buildString {
                for (x in 0 until form.fixLength) {
                    if (x > 0 && x % 4 == 0) append(separator)
                    append(start)
                }
            }
            it.addTextChangedListener(MaskTextWatcher(MaskFormatter(pattern, '_', MaskMode.NORMAL)))
        }
        // If both lengths are positive, two mask watchers are attached, each formatting with its
        // own pattern.
        if (form.maxLength > 0) {
            val pattern = buildString {
                for (x in 0 until form.maxLength) {
                    if (x > 0 && x % 4 == 0) append(separator)
                    append(start)
                }
            }
            it.addTextChangedListener(MaskTextWatcher(MaskFormatter(pattern, '_', MaskMode.NORMAL)))
        }
        // This watcher is added after any mask watchers, so it is registered last.
        it.addTextChangedListener(FormFieldWatcher(it, fragment, form))
        it.onFocusChangeListener = EditTextFocusSizeListener(it)
    }
}
