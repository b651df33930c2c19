/*
 * When the bottom-sheet dialog is shown, finds its sheet container view and passes it, with the
 * expanded state, to SheetAnimatorFactory.applyPeekHeight.
 */
package app.cardless.mfa

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {

override 
fun onShow(
    p1: DialogInterface?
) {
    // The cast throws ClassCastException if this listener is set on any other kind of dialog.
    val dialog=p1 as BottomSheetDialog
    val bottomSheetDialog=dialog.findViewById<View>(R.id.design_bottom_sheet)
    if (bottomSheetDialog != null)
    {
        SheetAnimatorFactory.applyPeekHeight(dialog, BottomSheetBehavior.STATE_EXPANDED, bottomSheetDialog)
    }
}

}
