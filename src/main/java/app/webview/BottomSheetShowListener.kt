/*
 * When the bottom sheet dialog is shown, finds its sheet view and applies the expanded-state peek
 * height to it; if the sheet view can't be found, nothing is changed.
 */
package app.webview

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory.applyPeekHeight
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val d = di as BottomSheetDialog
        val bottomSheet =
            d.findViewById<View>(R.id.design_bottom_sheet) ?: return
        applyPeekHeight(d, BottomSheetBehavior.STATE_EXPANDED, bottomSheet)
    }
}
