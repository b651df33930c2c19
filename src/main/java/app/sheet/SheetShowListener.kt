/*
 * When the dialog is shown, this finds the Material bottom-sheet container and passes it to
 * SheetAnimatorFactory.applyPeekHeight with the expanded state. If the container is not found,
 * nothing happens.
 */
package app.sheet

import android.content.DialogInterface
import android.view.View
import app.R
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The listener expects a BottomSheetDialog, and any other dialog makes this cast throw.
        val dialog = di as BottomSheetDialog
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.also { bottomSheet ->
            SheetAnimatorFactory.applyPeekHeight(dialog, BottomSheetBehavior.STATE_EXPANDED, bottomSheet)
        }
    }
}
