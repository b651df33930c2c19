/*
 * Reacts to a bottom sheet dialog being shown by finding its Material design_bottom_sheet view
 * and, when it exists, passing the dialog, 3 and that view to
 * SheetAnimatorFactory.applyPeekHeight.
 */
package app.camera.quirks3

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener2 : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast throws ClassCastException if this listener is attached to any dialog other than
        // a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { SheetAnimatorFactory.applyPeekHeight(dialog,3, it) }
    }
}
