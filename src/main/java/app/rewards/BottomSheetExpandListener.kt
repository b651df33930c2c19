/*
 * When a bottom-sheet dialog is shown, finds its internal sheet view and passes it, with the
 * dialog and the value 3, to SheetAnimatorFactory.applyPeekHeight.
 */
package app.rewards

import com.garvanix.android.R

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws for any dialog that is not a BottomSheetDialog, including null.
        val d = di as BottomSheetDialog
        val bottomSheetInternal =
            d.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheetInternal != null) {
            SheetAnimatorFactory.applyPeekHeight(d, 3, bottomSheetInternal)
        }
    }
}
