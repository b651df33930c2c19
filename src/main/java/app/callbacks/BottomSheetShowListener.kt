/*
 * On show, finds the sheet's design_bottom_sheet view and, if it exists, passes it to
 * SheetAnimatorFactory.applyPeekHeight with the dialog and the value 3.
 */
package app.callbacks

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // Throws ClassCastException if this listener is set on a dialog other than a
        // BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        val sheet = dialog.findViewById<View?>(R.id.design_bottom_sheet)
        sheet?.let { SheetAnimatorFactory.applyPeekHeight(dialog, 3, it) }
    }
}
