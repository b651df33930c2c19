package app.payees.add

import android.util.TypedValue
import android.view.View
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

/**
 * OnFocusChangeListener for the amount field that adjusts
 * text sizing, label visibility and background based on focus state.
 */
class PrimaryFieldFocusListener(
    private val activity: ManageSavedPayeesAddActivityV2
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val binding = activity.binding

        if (hasFocus) {
            // Enlarge the text while focused if the field has content
            if (binding.formBinding.accountNumberInput.length() > 0) {
                // Only a field with content is enlarged on focus. An empty focused field keeps its
                // current size.
                binding.formBinding.accountNumberInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f)
            }
            ViewUtils.setGone(binding.formBinding.accountNumberError)
            binding.formBinding.accountNumberInput.setBackgroundResource(R.drawable.edittext_active_white)
        } else {
            // Losing focus always returns the text to 16sp. The label stays hidden and the active
            // background stays.
            binding.formBinding.accountNumberInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
        }

        // Runs on both focus gain and focus loss.
        activity.updateSaveButtonState()
    }
}
