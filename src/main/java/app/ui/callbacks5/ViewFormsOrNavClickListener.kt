/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 replaces the UitfFragment's content
 * with a new AgreementFormsFragment and dismisses its tooltip. Any other kind calls submitOtp on
 * an OtpDialogFragment.
 */
package app.ui.callbacks5

import android.view.View
import androidx.fragment.app.Fragment
import app.billers.dialogs.OtpDialogFragment
import com.garvanix.android.ui.uitf_enrollment.view_forms.AgreementFormsFragment

class ViewFormsOrNavClickListener(
    val target: Fragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = AgreementFormsFragment()
                val owner = target as UitfFragment
                owner.replaceFragment(fragment)
                owner.tooltip.dismiss()
            }
            else -> {
                // A target whose type does not match the kind makes this cast throw
                // ClassCastException.
                val owner = target as OtpDialogFragment
                owner.submitOtp()
            }
        }
    }
}
