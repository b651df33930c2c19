/*
 * On show, finds a view by resource id inside the BottomSheetDialog and passes it, with 3, to
 * SheetAnimatorFactory.applyPeekHeight.
 */
package app.settlement.ui

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast throws unless the dialog is a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        val sheet = dialog.findViewById<View>(2131428099)
        if (sheet != null) {
            SheetAnimatorFactory.applyPeekHeight(dialog, 3, sheet)
        }
    }
}
