/*
 * When the dialog is shown, this finds the Material bottom-sheet container and passes it, the
 * dialog and STATE_EXPANDED to SheetAnimatorFactory.applyPeekHeight. If the container is not
 * found, nothing happens. A null or non-BottomSheetDialog argument makes the unchecked cast throw.
 */
package app.banking.sheets

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Expands the sheet of a BottomSheetDialog once the dialog is shown.
 */
class BankingSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.let {
            SheetAnimatorFactory.applyPeekHeight(
                bottomSheetDialog,
                BottomSheetBehavior.STATE_EXPANDED,
                it
            )
        }
    }
}
