package app.application

import app.sheet.BottomSheetDialog2

/**
 * Button action that only dismisses the sheet it is given.
 */
class DismissDialogListener : Function1<BottomSheetDialog2, Unit> {
    override fun invoke(bottomSheetDialog: BottomSheetDialog2) {
        bottomSheetDialog.dismiss()
    }
}
