/*
 * Reacts to a bottom sheet dialog being shown by passing its internal sheet view to
 * SheetAnimatorFactory.applyPeekHeight with the expanded state.
 */
package app.viewpin

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The cast throws if this listener is attached to any dialog other than a
        // BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog

        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        if (bottomSheetInternal != null) {
            SheetAnimatorFactory.applyPeekHeight(
                bottomSheetDialog,
                BottomSheetBehavior.STATE_EXPANDED,
                bottomSheetInternal
            )
        }
    }
}
