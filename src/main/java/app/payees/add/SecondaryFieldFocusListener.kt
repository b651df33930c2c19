/*
 * Focus listener for the account name input: on gaining focus it hides the account name error and
 * sets the white active background.
 */
package app.payees.add

import android.view.View
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

/**
 * OnFocusChangeListener for the secondary field that hides
 * the secondary label when focused.
 */
class SecondaryFieldFocusListener(
    private val activity: ManageSavedPayeesAddActivityV2
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val binding = activity.binding
            ViewUtils.setGone(binding.formBinding.accountNameError)
            binding.formBinding.accountNameInput.setBackgroundResource(R.drawable.edittext_active_white)
        }

        // This runs on losing focus too, so leaving the field also updates the save button state.
        activity.updateSaveButtonState()
    }
}
