/*
 * Function object that dismisses whatever dialog it is invoked with.
 */
package app.contact

import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2

internal class DismissDialogAction: (BottomSheetDialog2) -> Unit {
    override  fun invoke(dialog: BottomSheetDialog2) {
        dialog.dismiss()
    }
}
