package app.ui.callbacks5

import android.view.View
import app.cop.dialog.CopDialogFragment
import com.skydoves.balloon.Balloon

/**
 * The UITF tooltip's Add COP button: closes the tooltip and opens the COP entry sheet.
 */
class CancelListener(val owner: UitfFragment, val tooltip: Balloon) : View.OnClickListener {
    override fun onClick(v: View?) {
        tooltip.dismiss()
        val dialog = CopDialogFragment()
        dialog.show(owner.parentFragmentManager, dialog.tag)
    }
}
