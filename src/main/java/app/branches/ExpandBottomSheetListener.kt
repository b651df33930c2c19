/*
 * Expands a bottom-sheet dialog once it is shown: it finds the sheet's container view and passes
 * the expanded state to SheetAnimatorFactory. If that view is missing, nothing happens.
 */
package app.branches

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

internal class ExpandBottomSheetListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val d = di as BottomSheetDialog
        val bottomSheet: View? = d.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            SheetAnimatorFactory.applyPeekHeight(d, BottomSheetBehavior.STATE_EXPANDED, bottomSheet)
        }
    }
}
