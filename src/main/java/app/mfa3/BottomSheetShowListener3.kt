/*
 * Once a BottomSheetDialog is shown, finds its Material bottom-sheet container and passes it, with
 * the value 3, to SheetAnimatorFactory.applyPeekHeight.
 */
package app.mfa3

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener3 : DialogInterface.OnShowListener {

    /**
     * Called when the dialog is shown.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        // Any other dialog type makes this cast throw ClassCastException.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        val bottomSheet = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )

        bottomSheet?.let {
            SheetAnimatorFactory.applyPeekHeight(bottomSheetDialog, 3, it)
        }
    }

}
