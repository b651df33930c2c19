/*
 * When a BottomSheetDialog is shown, this listener finds its design_bottom_sheet view and passes
 * the dialog, the expanded state and that view to SheetAnimatorFactory.applyPeekHeight.
 */
package app.ui.callbacks4

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
  public override fun onShow(di: DialogInterface?) {
    val dialog=di as BottomSheetDialog
    val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
    // If the view is not found, nothing is applied.
    bottomSheet?.let{
      SheetAnimatorFactory.applyPeekHeight(dialog, BottomSheetBehavior.STATE_EXPANDED, it)
    }
  }
}
