/*
 * Resizes an input as the user types and resets the views tied to its form key. Text is 24sp while
 * the field holds at least one character and 16sp when it is empty. It then updates the matching
 * entries of filteredBillers, selectedBillers and formFields and refreshes the proceed button.
 */
package app.billers.form

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import app.util.setGone
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

class FormFieldTextWatcher(
    private val editText: AppCompatEditText,
    private val activity: ManageSavedBillersAddActivityV2,
    private val billerForm: BillerForm
) : TextWatcher {
    
    override fun afterTextChanged(editable: Editable?) {
        // A null Editable skips every step, including the resize and the proceed-button refresh.
        if (editable != null) {
            if (editable.length > 0) {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f)
            } else {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
            }
            
            // Inside these lambdas, editText names the list element and shadows the constructor
            // field. Tags are compared as strings with billerForm.key, and only the first match in
            // each list is changed.
            activity.filteredBillers.firstOrNull { editText ->
                editText.tag.toString() == billerForm.key
            }?.setText(hhk.g_2.a(3861))
            
            activity.filteredBillers.firstOrNull { editText ->
                editText.tag.toString() == billerForm.key
            }?.setGone()
            
            activity.selectedBillers.firstOrNull { editText ->
                editText.tag.toString() == billerForm.key
            }?.setBackgroundResource(2131230996)
            
            activity.formFields.firstOrNull { editText ->
                editText.tag.toString() == billerForm.key
            }?.setBackgroundResource(2131230996)
            
            activity.updateProceedButton()
        }
    }
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
