/*
 * When a bottom sheet dialog is shown, this looks up its design bottom sheet view and passes that
 * view with the expanded state to the animator factory. If the view is not found, nothing happens;
 * a dialog of another type fails at the cast.
 */
package app.qr.sheets

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val sheetDialog = dialog as BottomSheetDialog
        val bottomSheet = sheetDialog
            .findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            SheetAnimatorFactory.applyPeekHeight(sheetDialog, BottomSheetBehavior.STATE_EXPANDED, it)
        }
    }
}
