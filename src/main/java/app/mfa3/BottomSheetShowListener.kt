/*
 * Runs when a bottom-sheet dialog appears: it finds the sheet container and passes it to a helper
 * together with the dialog and the expanded state.
 */
package app.mfa3

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialo: DialogInterface?) {
        // Attaching this listener to any other dialog type makes this cast throw.
        val dialog = dialo as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(
            R.id.design_bottom_sheet
        )
        // Expand the sheet once it is shown
        if (bottomSheet != null) {
            SheetAnimatorFactory.applyPeekHeight(dialog, BottomSheetBehavior.STATE_EXPANDED, bottomSheet)
        }
    }
}
