/*
 * When a bottom sheet dialog is shown, finds the Material design_bottom_sheet view inside it. It
 * then passes the dialog, the expanded state and that view to
 * SheetAnimatorFactory.applyPeekHeight.
 */
package app.location.dialog

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // The cast throws ClassCastException if this listener is set on any other kind of dialog.
        val bsd = di as BottomSheetDialog
        val bottomSheet = bsd.findViewById<View>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            SheetAnimatorFactory.applyPeekHeight(bsd, BottomSheetBehavior.STATE_EXPANDED, bottomSheet)
        }
    }
}
