/*
 * When the dialog is shown, passes its design_bottom_sheet view, if found, with STATE_EXPANDED to
 * SheetAnimatorFactory.applyPeekHeight. The unchecked cast requires the dialog to be a
 * BottomSheetDialog.
 */
package app.banking3

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.di.component.SheetAnimatorFactory

class ServiceSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface) {
        val dialog = d as BottomSheetDialog
        val sheet: View? = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.let { appearSheet ->
            SheetAnimatorFactory.applyPeekHeight(dialog, BottomSheetBehavior.STATE_EXPANDED, appearSheet)
        }
    }
}
