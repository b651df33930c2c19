/*
 * When a bottom sheet dialog is shown, finds its sheet container and applies a peek height through
 * SheetAnimatorFactory; the dialog must be a BottomSheetDialog, and a missing container is
 * skipped.
 */
package app.bottomsheet

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val d = dialogInterface as BottomSheetDialog
        val targetSheet = d.findViewById<View>(R.id.design_bottom_sheet_container)
        if (targetSheet != null) {
            SheetAnimatorFactory.applyPeekHeight(d, 3, targetSheet)
        }
    }
}
