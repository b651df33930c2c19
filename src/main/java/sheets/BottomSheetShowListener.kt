/*
 * Casts the shown dialog to BottomSheetDialog, so it suits only those dialogs. If the dialog holds
 * a container view, it passes the dialog, STATE_EXPANDED and that view to
 * SheetAnimatorFactory.applyPeekHeight; otherwise it does nothing.
 */
package sheets

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R
import app.di.component.SheetAnimatorFactory

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val bottomSheet = di as BottomSheetDialog
        val parentLayout = bottomSheet.findViewById<View?>(R.id.container)
        parentLayout?.let { view ->
            SheetAnimatorFactory.applyPeekHeight(bottomSheet, BottomSheetBehavior.STATE_EXPANDED, view)
        }
    }
}
