/*
 * Each time a bottom sheet dialog is shown, its design_bottom_sheet view is looked up and, when
 * found, passed with the dialog and STATE_EXPANDED to SheetAnimatorFactory.applyPeekHeight.
 */
package ui.dialog

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    /**
     * dialog must be a BottomSheetDialog, or the cast throws. When the sheet view is missing,
     * nothing is applied.
     */
    override fun onShow(dialog: DialogInterface?) {
        (dialog as BottomSheetDialog).let { BottomSheetDialog ->
            BottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.also {
                SheetAnimatorFactory.applyPeekHeight(
                    BottomSheetDialog,
                    BottomSheetBehavior.STATE_EXPANDED,
                    it
                )
            }
        }
    }
}
