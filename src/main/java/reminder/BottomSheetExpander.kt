/*
 * Listener that, once a BottomSheetDialog is shown, finds its design_bottom_sheet view and passes
 * it with the dialog to SheetAnimatorFactory.applyPeekHeight.
 */
package reminder

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetExpander : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // Throws ClassCastException if attached to any other dialog type.
        val sheetDialog = di as BottomSheetDialog
        val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            SheetAnimatorFactory.applyPeekHeight(sheetDialog, 3, bottomSheet)
        }
    }
}
