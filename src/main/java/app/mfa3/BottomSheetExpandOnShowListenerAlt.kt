/*
 * When a BottomSheetDialog is shown, looks up its design_bottom_sheet view and, only if found,
 * hands the dialog, the constant 3 and that view to applyPeekHeight.
 */
package app.mfa3

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandOnShowListenerAlt : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // The cast throws for a null argument or for any dialog that is not a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            SheetAnimatorFactory.applyPeekHeight(dialog, 3, bottomSheet)
        }
    }
}
