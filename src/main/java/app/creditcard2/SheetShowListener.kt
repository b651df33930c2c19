/*
 * On show, finds part_layout and passes it to SheetAnimatorFactory.applyPeekHeight. The cast
 * throws for any dialog other than a BottomSheetDialog, and a missing view is skipped.
 */
package app.creditcard2

import android.content.DialogInterface
import android.view.View
import app.R
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val sheetDialog = di as BottomSheetDialog
        sheetDialog.findViewById<View>(R.id.part_layout)?.let { sheet ->
            SheetAnimatorFactory.applyPeekHeight(sheetDialog, 3, sheet)
        }
    }
}
