/*
 * Once a BottomSheetDialog is shown, finds its Material sheet container and hands it, with the
 * dialog, to SheetAnimatorFactory.applyPeekHeight.
 */
package app.cardless.mfa

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener2 : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val sheetDialog = dialog as BottomSheetDialog
        val bottomSheet = sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The container lookup can return null, and then the sheet is left unchanged.
        if (bottomSheet != null) {
            SheetAnimatorFactory.applyPeekHeight(sheetDialog, 3, bottomSheet)
        }
    }
}
