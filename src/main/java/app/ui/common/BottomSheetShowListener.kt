/*
 * When the dialog is shown, finds its design_bottom_sheet view and passes the dialog, the value 3
 * and that view to SheetAnimatorFactory.applyPeekHeight; if the view is missing, nothing is done.
 */
package app.ui.common

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Only a BottomSheetDialog passes this cast; any other dialog, or a null argument, throws
        // here.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
            SheetAnimatorFactory.applyPeekHeight(
                bottomSheetDialog,
                3,
                it
            )
        }
    }
}
