/*
 * Once a BottomSheetDialog is shown, finds its rootLayout view and hands the dialog and view to
 * the peek height helper; a missing view is skipped, and any other dialog type fails the cast.
 */
package app.ui.sheet2

import android.content.DialogInterface
import android.view.View
import app.app.R
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val d = di as BottomSheetDialog

        val bottomSheet =
            d.findViewById<View>(R.id.rootLayout)

        bottomSheet?.let { sheet ->
            SheetAnimatorFactory.applyPeekHeight(d, 3, sheet)
        }
    }
}
