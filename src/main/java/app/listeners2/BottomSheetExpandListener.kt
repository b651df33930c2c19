package app.listeners2

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

/**
 * Listens to bottom sheet dialog showing.
 *
 * Once the dialog is shown, its bottom sheet container is passed to
 * [SheetAnimatorFactory] together with the expanded state.
 */
class BottomSheetExpandListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // A null dialog, or one that is not a BottomSheetDialog, makes this cast throw.
        val bottomSheet = dialog as BottomSheetDialog
        val container = bottomSheet.findViewById<View>(R.id.design_bottom_sheet)
        // If the sheet container is not found, nothing is applied and the dialog keeps its default
        // state.
        container?.let {
            SheetAnimatorFactory.applyPeekHeight(
                bottomSheet,
                BottomSheetBehavior.STATE_EXPANDED,
                container
            )
        }
    }
}
