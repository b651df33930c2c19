/*
 * When the dialog is shown, looks up one view by id and, only if that view exists, passes the
 * dialog, the value 3 and the view to SheetAnimatorFactory.applyPeekHeight. The dialog must be a
 * BottomSheetDialog, or the cast throws.
 */
package app.ui.sheet

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val ubottomSheet = bottomSheetDialog.findViewById<View>(2131428099)
        if (ubottomSheet != null) {
            SheetAnimatorFactory.applyPeekHeight(bottomSheetDialog, 3, ubottomSheet)
        }
    }
}
