/*
 * When a bottom-sheet dialog is shown, looks up its sheet view and passes it, with the expanded
 * state, to SheetAnimatorFactory.applyPeekHeight.
 */
package app.di.component

import com.garvanix.android.R

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // Throws ClassCastException if the listener is attached to any other kind of dialog.
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)

        if (bottomSheet != null)
            SheetAnimatorFactory.applyPeekHeight(dialog, BottomSheetBehavior.STATE_EXPANDED, bottomSheet)
    }
}
