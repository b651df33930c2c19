/*
 * When a bottom sheet dialog is shown, finds its sheet view and passes it to SheetAnimatorFactory
 * with the expanded state.
 */
package app.auth.mfa

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // Works only on a BottomSheetDialog; any other dialog makes this cast throw.
        val dialog = dialogInterface as BottomSheetDialog
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (sheet != null) {
            SheetAnimatorFactory.applyPeekHeight(dialog, BottomSheetBehavior.STATE_EXPANDED, sheet)
        }
    }
}
