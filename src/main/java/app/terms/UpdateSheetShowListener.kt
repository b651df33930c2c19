/*
 * When the update bottom-sheet dialog appears, this finds Material's design_bottom_sheet view and
 * passes it with the expanded state to SheetAnimatorFactory.applyPeekHeight.
 */
package app.terms

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.di.component.SheetAnimatorFactory

internal class UpdateSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws if this listener is set on anything other than a BottomSheetDialog.
        val bs = di as BottomSheetDialog
        // A missing sheet view means nothing is applied.
        bs.findViewById<View>(R.id.design_bottom_sheet)?.let {
            SheetAnimatorFactory.applyPeekHeight(bs, BottomSheetBehavior.STATE_EXPANDED, it)
        }
    }
}
