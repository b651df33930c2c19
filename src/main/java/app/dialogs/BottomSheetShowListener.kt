/*
 * When a BottomSheetDialog is shown, finds its design bottom sheet view and passes the dialog, the
 * value 3 and that view to applyPeekHeight. A missing view does nothing, and any other dialog type
 * fails the cast.
 */
package app.dialogs

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        with(di as BottomSheetDialog) {
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                SheetAnimatorFactory.applyPeekHeight(this@with, 3, this)
            }
        }
    }
}
