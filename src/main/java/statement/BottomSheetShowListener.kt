/*
 * When a bottom sheet dialog is shown, finds its Material sheet container and passes it to the
 * peek-height helper with the value 3. If the container view is absent, nothing happens.
 */
package statement

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.di.component.SheetAnimatorFactory

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        (dialog as BottomSheetDialog).also { sheetDialog ->
            sheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                SheetAnimatorFactory.applyPeekHeight(sheetDialog, 3, bottomSheet)
            }
        }
    }
}
