package app.actions

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Passes the bottom sheet view of a shown BottomSheetDialog to [SheetAnimatorFactory] with state 3.
 */
class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // A null dialog or any non-BottomSheetDialog throws here.
        val d = dialog as BottomSheetDialog
        val sheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // When the design_bottom_sheet view is not found, no peek height is applied.
        if (sheet != null) {
            SheetAnimatorFactory.applyPeekHeight(d, 3, sheet)
        }
    }
}
