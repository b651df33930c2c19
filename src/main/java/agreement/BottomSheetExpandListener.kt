/*
 * When the dialog appears, finds the sheet view by a fixed id and passes it with 3 to
 * SheetAnimatorFactory.applyPeekHeight.
 */
package agreement

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // A null dialog, or one that is not a BottomSheetDialog, makes this cast throw.
        val dialog = di as BottomSheetDialog
        dialog.findViewById<View>(2131428099)?.let { bottomSheet ->
            SheetAnimatorFactory.applyPeekHeight(dialog, 3, bottomSheet)
        }
    }
}
