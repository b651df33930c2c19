/*
 * On show, looks up the sheet view by a fixed id and hands it to
 * SheetAnimatorFactory.applyPeekHeight with the value 3.
 */
package agreement

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandAltListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Throws if the dialog is null or not a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        dialog.findViewById<View>(2131428099)?.let { bottomSheet ->
            SheetAnimatorFactory.applyPeekHeight(dialog, 3, bottomSheet)
        }
    }
}
