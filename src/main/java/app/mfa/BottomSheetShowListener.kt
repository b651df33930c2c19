/*
 * When a bottom sheet dialog is shown, this finds its design_bottom_sheet view and passes it, with
 * the dialog and the value 3, to SheetAnimatorFactory.applyPeekHeight.
 */
package app.mfa

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The cast throws if this listener is attached to a dialog that is not a
        // BottomSheetDialog.
        val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet: View? =
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        // If the sheet view is not found, nothing is applied.
        if (bottomSheet != null) {
            SheetAnimatorFactory.applyPeekHeight(bottomSheetDialog, 3, bottomSheet)
        }
    }
}
