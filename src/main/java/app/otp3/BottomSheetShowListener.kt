/*
 * When the dialog shows, finds the material bottom sheet container of the BottomSheetDialog and
 * passes it with STATE_EXPANDED to SheetAnimatorFactory.applyPeekHeight.
 */
package app.otp3

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Any other dialog type throws ClassCastException here; if the container is not found, the
        // call is skipped.
        val dialog = di as BottomSheetDialog
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
            SheetAnimatorFactory.applyPeekHeight(
                dialog,
                BottomSheetBehavior.STATE_EXPANDED,
                it
            )
        }
    }

}
