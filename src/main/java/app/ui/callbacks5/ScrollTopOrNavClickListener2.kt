/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 hides the UitfFragment's content
 * layout, resets its view model and dismisses its tooltip. Any other kind calls showBranchDialog
 * on an OtpDialogFragment.
 */
package app.ui.callbacks5

import android.view.View
import androidx.fragment.app.Fragment
import app.billers.dialogs.OtpDialogFragment
import app.util.ViewUtils

class ScrollTopOrNavClickListener2(
    val target: Fragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val owner = target as UitfFragment
                val binding = owner.binding
                val view = binding.contentLayout
                ViewUtils.setGone(view)
                owner.viewModel.reset()
                owner.tooltip.dismiss()
            }
            else -> {
                // A target that does not match its kind makes this cast throw ClassCastException.
                val owner = target as OtpDialogFragment
                owner.showBranchDialog()
            }
        }
    }
}
