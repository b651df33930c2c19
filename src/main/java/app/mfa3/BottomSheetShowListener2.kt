/*
 * When a bottom-sheet dialog is shown, finds its Material design_bottom_sheet view and, if it
 * exists, passes the dialog, 3 and that view to SheetAnimatorFactory.applyPeekHeight.
 */
package app.mfa3

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener2 : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val sheetDialog = dialog as BottomSheetDialog
        val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let { SheetAnimatorFactory.applyPeekHeight(sheetDialog, 3, it) }
    }
}
