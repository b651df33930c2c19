/*
 * Wires one biller form field into the add screen. The field is tagged with the form key, added to
 * the screen's field lists, given input masks built from the form's lengths, and then given a text
 * watcher and a focus listener. Each mask pattern has one format unit per allowed character, with
 * a delimiter placed before every fourth unit.
 */
package app.billers.form

import androidx.appcompat.widget.AppCompatEditText
import app.billers.edit.EditTextFocusSizeListener
import app.resources2.MaskFormatter
import app.resources2.MaskMode
import app.resources2.MaskTextWatcher
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

// Kotlin lambda (form fields are being processed)
class FormFieldBinder(
    private val form: BillerForm,
    private val activity: ManageSavedBillersAddActivityV2
) : (AppCompatEditText) -> Unit {
    override fun invoke(value: AppCompatEditText) {
        // The form key is stored as the view's tag, and the same view is then added to both
        // activity lists.
        value.tag = form.key
        activity.formFields.add(value)
        activity.selectedBillers.add(value)

        // A zero or negative fixLength adds no mask. For example, fixLength 9 gives units for i =
        // 0..8, with delimiters before i = 4 and i = 8, so the pattern is four units, a delimiter,
        // four units, a delimiter and one unit.
        if (form.fixLength > 0) {
            val format = hhk.g_2.a(3462)
            val delimiter = hhk.g_2.a(3463)
            val formattedString = buildString {
                (0 until form.fixLength).forEach { i ->
                    if (i > 0 && i % 4 == 0) {
                        append(delimiter)
                    }
                    append(format)
                }
            }
            value.addTextChangedListener(
                MaskTextWatcher(
                    MaskFormatter(
                        formattedString, '_', MaskMode.NORMAL
                    )
                )
            )
        }

        // This pattern is built the same way as the fixLength one but sized by maxLength, and this
        // branch has its own test, separate from the one above.
        if (form.maxLength > 0) {

            val format = hhk.g_2.a(3462)
            val delimiter = hhk.g_2.a(3463)
            val formattedString = buildString {
                for (i in 0 until form.maxLength) {
                    if (i > 0 && i % 4 == 0) {
                        append(delimiter)
                    }
                    append(format)
                }
            }
            value.addTextChangedListener(
                MaskTextWatcher(
                    MaskFormatter(formattedString, '_', MaskMode.NORMAL)
                )
            )
        }

        // This watcher is registered after any mask watchers, so it is called after them on each
        // edit.
        value.addTextChangedListener(FormFieldTextWatcher(value, activity, form))
        value.onFocusChangeListener = EditTextFocusSizeListener(value)
    }
}
