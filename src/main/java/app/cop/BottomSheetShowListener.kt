/*
 * On show, hands the bottom sheet dialog, the value 3 and one child view found by id to
 * SheetAnimatorFactory.applyPeekHeight.
 */
package app.cop

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // Throws ClassCastException if this listener is set on any other dialog type.
        val sd = dialogInterface as BottomSheetDialog
        val parDef = sd.findViewById<View>(2131428099)

        if (parDef != null) {
            SheetAnimatorFactory.applyPeekHeight(sd, 3, parDef)
        }
    }

}
