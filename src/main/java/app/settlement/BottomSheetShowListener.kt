/*
 * When a BottomSheetDialog is shown, finds its design_bottom_sheet view and passes the dialog,
 * STATE_EXPANDED and that view to SheetAnimatorFactory.applyPeekHeight.
 */
package app.settlement

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The unchecked cast throws if this listener is attached to any other kind of dialog.
        val d = dialog as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            SheetAnimatorFactory.applyPeekHeight(d, BottomSheetBehavior.STATE_EXPANDED, bottomSheet)
        }
    }
}
