/*
 * Gathers the add-biller form on click and starts submission. It hides the keyboard, resets every
 * field, reads identifier, name and alias from fields found by tag, and launches
 * SubmitFormCoroutine in the view model's scope. Missing fields fall back to the selected biller's
 * name or a fixed string.
 */
package app.billers.form

import android.util.TypedValue
import android.view.View
import app.util.StringUtils
import app.util.hideKeyboard
import app.util.trimmedText
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SaveBillerClickListener(private val activity: ManageSavedBillersAddActivityV2) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        activity.hideKeyboard()
        
        for (editText in activity.formFields) {
            editText.clearFocus()
            // 16sp is the size FormFieldTextWatcher uses for an empty field, so every field
            // returns to its resting size.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
        }
        
        val properties = arrayOf(hhk.g_2.a(3783), hhk.g_2.a(3784))
        val formField = activity.formFields.firstOrNull { field ->
            field.tag in properties
        }
        // Uses the first field whose tag equals either entry of properties; when there is none, a
        // fixed fallback is used.
        val identifier = formField?.trimmedText() ?: hhk.g_2.a(3785)
        
        val formField2 = activity.formFields.firstOrNull { field ->
            field.tag == hhk.g_2.a(3786)
        }
        val name = if (formField2 != null) {
            formField2.trimmedText()
        } else {
            activity.selectedBiller?.name ?: hhk.g_2.a(3785)
        }
        
        val formField3 = activity.formFields.firstOrNull { field ->
            field.tag == hhk.g_2.a(3787)
        }
        val alias = if (formField3 != null) {
            formField3.trimmedText()
        } else {
            hhk.g_2.a(3785)
        }
        
        // With no selected biller, this is the string "null", because toString is called on a null
        // value.
        val providerCode = activity.selectedBiller?.providerCode.toString()
        
        val list = activity.formFields
        // Submission needs both billerForms and formFields to be non-empty; otherwise the click
        // only hides the keyboard and resets the fields.
        if (activity.billerForms.isNotEmpty() && list.isNotEmpty()) {
            val viewModel = activity.getViewModel()
            val removeSpaces = StringUtils.removeSpaces(identifier)
            viewModel.statusText = hhk.g_2.a(3788)
            // statusText and loading are set before the coroutine is launched. viewModelScope
            // cancels the coroutine if the view model is cleared.
            viewModel.loading.value = true
            
            viewModel.viewModelScope.launch {
                SubmitFormCoroutine(viewModel, removeSpaces, name, alias, providerCode).run()
            }
        }
    }
}
