/*
 * When a bottom sheet dialog appears, passes the dialog, the expanded state and its
 * design_bottom_sheet view to SheetAnimatorFactory.applyPeekHeight.
 */
package app.location

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        (dialog as BottomSheetDialog).apply {
            findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
                SheetAnimatorFactory.applyPeekHeight(this, BottomSheetBehavior.STATE_EXPANDED, sheet)
            }
        }
    }
}
