/*
 * When the dialog is shown, finds the bottom sheet container and passes it to applyPeekHeight with
 * STATE_EXPANDED; if the container is absent, nothing happens.
 */
package app.base.sheet

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws if this listener is attached to a dialog that is not a
        // BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        dialog.findViewById<View?>(R.id.design_bottom_sheet)?.let { sheet ->
            SheetAnimatorFactory.applyPeekHeight(dialog, BottomSheetBehavior.STATE_EXPANDED, sheet)
        }
    }
}
