/*
 * When the dialog is shown, looks up the bottom sheet view in the BottomSheetDialog and has
 * SheetAnimatorFactory apply its peek height; if the view is not found, it returns without
 * changes.
 */
package app.mfa.qr

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.di.component.SheetAnimatorFactory

public final class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialog : DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(2131428099)
            ?: return

        SheetAnimatorFactory.applyPeekHeight(bottomSheetDialog, 3, bottomSheet)
    }
}
