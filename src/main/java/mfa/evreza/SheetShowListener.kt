/*
 * When a bottom-sheet dialog is shown, finds its sheet view and passes it, with the expanded
 * state, to SheetAnimatorFactory.applyPeekHeight. The cast throws if the listener is attached to
 * any other kind of dialog.
 */
package mfa.evreza

import android.content.DialogInterface
import android.view.View
import app.R
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetShowListener: DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        // If no view has that id, nothing is applied and the sheet keeps its default behaviour.
        if (sheet != null) {
            SheetAnimatorFactory.applyPeekHeight(dialog, BottomSheetBehavior.STATE_EXPANDED, sheet)
        }
    }
}
