/*
 * Dismisses the MaterialDialog it is passed, for use as a button click handler.
 */
package app.application

import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2

class DismissDialogListener : Function1<BottomSheetDialog2, Unit> {
    override fun invoke(bottomSheetDialog: BottomSheetDialog2) {
        bottomSheetDialog.dismiss()
    }
}
