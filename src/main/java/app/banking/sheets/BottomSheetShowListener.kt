package app.banking.sheets

import com.garvanix.android.R

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Dialog OnShowListener that expands the sheet of the shown [BottomSheetDialog].
 */
class BottomSheetShowListener : DialogInterface.OnShowListener {
    /**
     * Fails with a ClassCastException if attached to a dialog that is not a BottomSheetDialog.
     */
    override fun onShow(di: DialogInterface?) {
        val dialog = di as BottomSheetDialog

        // retrieve the bottom sheet view of the dialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)

        // Expanding is skipped when the dialog has no design_bottom_sheet view.
        if (bottomSheet != null) {
            SheetAnimatorFactory.applyPeekHeight(
                dialog,
                BottomSheetBehavior.STATE_EXPANDED,
                bottomSheet,
            )
        }
    }
}
