package app.activation.ui

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.di.component.SheetAnimatorFactory

/**
 * Hands the bottom sheet view to [SheetAnimatorFactory] with state 3
 * when the dialog is shown.
 */
class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Any dialog other than a BottomSheetDialog throws ClassCastException here.
        val dialog = di as BottomSheetDialog
        val layout = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // If the design_bottom_sheet view is absent, no state is applied.
        layout?.let {
            SheetAnimatorFactory.applyPeekHeight(dialog, 3, it)
        }
    }
}
