/*
 * When a bottom-sheet dialog is shown, finds its Material sheet container and hands it, with the
 * expanded state, to SheetAnimatorFactory.applyPeekHeight.
 */
package app.dialog.listeners

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Any dialog that is not a BottomSheetDialog throws ClassCastException, and a missing
        // container skips the call.
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog
            .findViewById<View>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            SheetAnimatorFactory.applyPeekHeight(dialog, BottomSheetBehavior.STATE_EXPANDED, bottomSheet)
        }
    }
}
