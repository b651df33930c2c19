/*
 * When the dialog is shown, finds the Material design_bottom_sheet view and passes it with
 * STATE_EXPANDED to SheetAnimatorFactory.applyPeekHeight. The cast requires a BottomSheetDialog,
 * and if the sheet view is missing the call is skipped.
 */
package app.banking3

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.di.component.SheetAnimatorFactory

class BankingSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface) {
        val bottomSheetDialog = d as BottomSheetDialog
        val sheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (sheet != null) {
            SheetAnimatorFactory.applyPeekHeight(bottomSheetDialog, BottomSheetBehavior.STATE_EXPANDED, sheet)
        }
    }
}
