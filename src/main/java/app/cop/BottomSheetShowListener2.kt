package app.cop

import com.garvanix.android.R

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Applies the expanded state to the bottom sheet content when the dialog is shown.
 */
class BottomSheetShowListener2 : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast throws if this listener is set on a dialog that is not a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        val drawable = dialog.findViewById<View>(R.id.cop_disclosure_content)
        // When the content view is absent, nothing is applied and the sheet keeps its default
        // state.
        if (drawable != null) SheetAnimatorFactory.applyPeekHeight(dialog, BottomSheetBehavior.STATE_EXPANDED, drawable)
    }
}
