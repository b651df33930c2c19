package app.account.viewmodel

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * When the bottom sheet dialog is shown, applies state 3 to its sheet view.
 */
class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The dialog must be a BottomSheetDialog; any other dialog throws ClassCastException here.
        val dialog = di as BottomSheetDialog
        // If the design bottom sheet view is not found, no state is applied.
        dialog
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { d ->
                SheetAnimatorFactory.applyPeekHeight(dialog, 3, d)
            }
    }
}
