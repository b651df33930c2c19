/*
 * Hands a shown BottomSheetDialog and one found child view to
 * SheetAnimatorFactory.applyPeekHeight; nothing happens when that view is absent.
 */
package app.bottomsheet2

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast fails for any dialog other than a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        dialog.findViewById<View>(2131428099)?.let { container ->
            SheetAnimatorFactory.applyPeekHeight(
                dialog,
                3,
                container
            )
        }
    }
}
