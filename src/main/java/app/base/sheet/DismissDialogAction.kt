/*
 * Callback object that dismisses whichever MaterialDialog it is invoked with.
 */
package app.base.sheet

import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2

class DismissDialogAction : (BottomSheetDialog2) -> Unit {
    override fun invoke(dialog: BottomSheetDialog2) {
        dialog.dismiss()
    }
}
