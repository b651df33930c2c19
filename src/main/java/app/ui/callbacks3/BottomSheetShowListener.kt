/*
 * When the dialog is shown, this finds the Material bottom sheet container and passes it with
 * STATE_EXPANDED to SheetAnimatorFactory.applyPeekHeight. If the view is absent, nothing happens.
 * The dialog must be a BottomSheetDialog or the cast throws.
 */
package app.ui.callbacks3

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        dialog.findViewById<
            View,
            >(
            com.google.android.material.R.id.design_bottom_sheet,
        )?.let {
            SheetAnimatorFactory
                .applyPeekHeight(
                    dialog,
                    com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED,
                    it,
                )
        }
    }
}
