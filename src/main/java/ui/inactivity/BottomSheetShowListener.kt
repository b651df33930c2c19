/*
 * When the bottom sheet dialog is shown, finds its standard sheet container and passes it with the
 * dialog to SheetAnimatorFactory.applyPeekHeight.
 */
package ui.inactivity

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Listener used to configure the bottom sheet after it is shown.
 */
class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // This listener must only be set on a BottomSheetDialog, or the cast throws.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheetContainer = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )

        // Nothing is applied if the container is not found.
        bottomSheetContainer?.let {
            SheetAnimatorFactory.applyPeekHeight(bottomSheetDialog, 3, it)
        }
    }
}
