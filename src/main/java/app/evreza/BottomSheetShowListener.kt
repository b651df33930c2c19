/*
 * Runs when a bottom sheet dialog is shown and passes its sheet view to SheetAnimatorFactory with
 * the expanded state.
 */
package app.evreza

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // Throws unless this listener is attached to a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        // If the sheet view isn't found, nothing is applied.
        if (sheet != null) {
            SheetAnimatorFactory.applyPeekHeight(dialog, BottomSheetBehavior.STATE_EXPANDED, sheet)
        }
    }
}
