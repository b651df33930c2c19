/*
 * Once a bottom sheet dialog is shown, finds its design_bottom_sheet view and passes it to
 * applyPeekHeight with the value 3. If that view is missing, it does nothing.
 */
package app.ui.enrollment

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.di.component.SheetAnimatorFactory

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        val da = dialogInterface as BottomSheetDialog
        val header = da.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        SheetAnimatorFactory.applyPeekHeight(da, 3, header)
    }
}
