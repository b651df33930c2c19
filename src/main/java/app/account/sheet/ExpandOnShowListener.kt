/*
 * Expands a bottom sheet dialog when shown, via SheetAnimatorFactory.applyPeekHeight.
 */
package app.account.sheet

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ExpandOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // Any dialog other than BottomSheetDialog makes this cast throw.
        val dialog = di as com.google.android.material.bottomsheet.BottomSheetDialog
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Without a design_bottom_sheet view, nothing happens.
        if (sheet != null) {
            SheetAnimatorFactory.applyPeekHeight(
                dialog, BottomSheetBehavior.STATE_EXPANDED, sheet
            )
        }
    }
}
