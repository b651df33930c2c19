/*
 * Expands a bottom sheet dialog once it is shown by handing its sheet container and STATE_EXPANDED
 * to SheetAnimatorFactory.applyPeekHeight.
 */
package app.cop.dialog

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetExpander : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // The cast throws if this listener is set on a dialog that is not a BottomSheetDialog.
        val dialog = dialogInterface as BottomSheetDialog
        val sheet = dialog.findViewById<View>(R.id.sheetContainer)
        // The sheet container may be missing from the dialog's layout
        if (sheet != null) {
            SheetAnimatorFactory.applyPeekHeight(
                dialog,
                BottomSheetBehavior.STATE_EXPANDED,
                sheet
            )
        }
    }
}
