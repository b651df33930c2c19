/*
 * When the bottom sheet dialog is shown, finds its design_bottom_sheet view and hands it to
 * SheetAnimatorFactory.applyPeekHeight, along with the dialog.
 */
package app.csa

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // Throws ClassCastException if the dialog is not a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { sheet ->
                SheetAnimatorFactory.applyPeekHeight(dialog, 3, sheet)
            }
    }
}
