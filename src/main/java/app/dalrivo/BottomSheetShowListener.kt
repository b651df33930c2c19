/*
 * When a BottomSheetDialog is shown, finds its Material design_bottom_sheet container and passes
 * it, the dialog and the value 3 to SheetAnimatorFactory.applyPeekHeight. Nothing happens if that
 * view is missing.
 */
package app.dalrivo

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.di.component.SheetAnimatorFactory

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val sheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        sheet?.let {
            SheetAnimatorFactory.applyPeekHeight(bottomSheetDialog, 3, sheet)
        }
    }
}
