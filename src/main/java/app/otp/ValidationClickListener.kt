/*
 * Handles clicks by type. Type 0 asks the OTP dialog to show its branch dialog. Any other value
 * opens a province picker sheet loaded with the step-3 form's validation data.
 */
package app.otp

import android.view.View
import androidx.fragment.app.Fragment
import app.address.ProvincePickerSheet
import app.forms.OverseasStep3Fragment

class ValidationClickListener(
    private val fragment: Fragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val f = fragment as OtpDialogFragment
                f.showBranchDialog()
            }
            else -> {
                val f = fragment as OverseasStep3Fragment

                // The !! throws NullPointerException if the validation data is still null when the
                // user clicks.
                val province = f.validationData!!

                val sheet = ProvincePickerSheet().apply {
                    validationData = province
                }
                sheet.show(f.childFragmentManager, sheet.tag)
            }
        }
    }
}
