/*
 * Reacts to every edit of the field tied to billerForm by resetting that field's related views and
 * refreshing the proceed button. Views are matched when their tag, read as a string, equals
 * billerForm.key; an untagged view reads as "null".
 */
package app.billers.form

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

class FieldClearWatcher(
    private val billerForm: BillerForm,
    private val activity: ManageSavedBillersAddActivityV2
) : TextWatcher {
    
    /**
     * Each lookup takes the first matching view and skips silently when none exists. The
     * filteredBillers view is found twice, once to set its text and once to hide it.
     */
    override fun afterTextChanged(editable: Editable?) {
        activity.filteredBillers.firstOrNull { editText ->
            editText.tag.toString() == billerForm.key
        }?.setText(hhk.g_2.a(3806))
        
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
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
