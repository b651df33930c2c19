/*
 * Once the settlement dialog appears, looks up the bottom-sheet container and hands it to
 * SheetAnimatorFactory with the expanded state; a dialog that is not a BottomSheetDialog throws at
 * the cast.
 */
package app.mfa.settlement

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

internal class ExpandSheetOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val d = di as BottomSheetDialog
        val bottomSheet: View? = d.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            SheetAnimatorFactory.applyPeekHeight(d, BottomSheetBehavior.STATE_EXPANDED, bottomSheet)
        }
    }
}
