/*
 * A focus listener shared by two screens and chosen by type: 0 handles the zip field of
 * ResetPasswordActivity, and any other type handles the amount field of PayBillsViaQRActivity. On
 * focus, a non-empty field's text grows to 24sp; on focus loss, it returns to 16sp. target is cast
 * to the screen that type names.
 */
package app.ui.callbacks

import android.util.TypedValue
import android.view.View
import app.text.StringLookup
import app.util.StringUtils
import app.util.ViewUtils
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

class BillFocusHandler(
    val target: BaseActivity,
    val type: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (type) {
            0 -> {
                val activity = target as ResetPasswordActivity
                if (hasFocus) {
                    if (activity.binding.zipInput.length() > 0) {
                        activity.binding.zipInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    }
                } else {
                    activity.binding.zipInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
                // Submit state is rechecked on every focus change, whether focus was gained or
                // lost.
                activity.updateSubmitState()
            }
            else -> {
                val activity = target as PayBillsViaQRActivity
                val binding = activity.binding
                if (hasFocus) {
                    if (binding.amountInput.length() > 0) {
                        // The cursor moves to the end of the existing amount before the text is
                        // enlarged.
                        binding.amountInput.setSelection(binding.amountInput.length())
                        binding.amountInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    }
                    // Gaining focus swaps in the black border and hides the amount error. Losing
                    // focus restores the gray border but leaves the error view as it is.
                    binding.amountBackground.setBackgroundResource(R.drawable.black_border_background)
                    ViewUtils.setGone(binding.amountError)
                } else {
                    // Completes the entered amount with a fixed suffix when it is missing
                    if (StringUtils.doesNotContain(binding.amountInput.trimmedText, StringLookup.get(10093))) {
                        // The suffix is appended only when the trimmed text lacks the lookup
                        // string. When that happens, the trimmed text replaces the field, so
                        // surrounding spaces are dropped. A field that already contains the string
                        // is left untouched.
                        binding.amountInput.setText(
                            binding.amountInput.trimmedText + StringLookup.get(10094)
                        )
                    }
                    binding.amountBackground.setBackgroundResource(R.drawable.gray_border_background)
                    binding.amountInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
            }
        }
    }
}
