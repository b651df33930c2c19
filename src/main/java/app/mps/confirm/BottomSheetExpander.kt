package app.mps.confirm

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

/**
 * Show listener that expands the sheet of a [BottomSheetDialog] once it is shown.
 * Every [caseIndex] behaves the same.
 */
class BottomSheetExpander(
    private val caseIndex: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Only a BottomSheetDialog may carry this listener, because any other dialog fails the
        // cast.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // When the dialog has no sheet view, the method returns and the sheet keeps its current
        // state.
        val bs = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        SheetAnimatorFactory.applyPeekHeight(bottomSheetDialog, BottomSheetBehavior.STATE_EXPANDED, bs)
    }
}
