/*
 * When the dialog shows, the listener finds the design_bottom_sheet view inside it and passes that
 * view, with the dialog, to SheetAnimatorFactory.applyPeekHeight. Kind 0 and every other value run
 * the same steps.
 */
package app.address

import com.garvanix.android.R

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogShowListener(private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(bottomSheetDialog: DialogInterface) {
        when (kind) {
            0 -> {
                // The cast throws if this listener is set on a dialog that is not a
                // BottomSheetDialog.
                val dialog = bottomSheetDialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                // If the sheet view is not found, nothing is applied.
                if (bottomSheet != null) {
                    SheetAnimatorFactory.applyPeekHeight(dialog, 3, bottomSheet)
                }
            }

            else -> {
                val dialog = bottomSheetDialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    SheetAnimatorFactory.applyPeekHeight(dialog, 3, bottomSheet)
                }
            }
        }
    }
}
