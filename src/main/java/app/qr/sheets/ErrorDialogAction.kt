/*
 * Handles a dialog callback whose kind is set by the constructor used. The no-argument constructor
 * gives kind 0, which dismisses the dialog passed in. The activity constructor gives kind 1, which
 * shows an error dialog with the passed message and a default action.
 */
package app.qr.sheets

import app.auth.ErrorDialogManager
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import app.base.fragment.NoOpAction as WaiverErrorCallback
import com.garvanix.android.ui.uitf.direct_investment.agreements.UITFWaiverSuitabilityResultActivity

class ErrorDialogAction : (Any?) -> Unit {
    val kind: Int

    constructor() {
        kind = 0
    }

    constructor(activity: UITFWaiverSuitabilityResultActivity) {
        kind = 1
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
            val p1 = p1 as BottomSheetDialog2
            p1.dismiss()
        }
            else -> {
            val p1 = p1 as String
            ErrorDialogManager.showErrorDialogWithDefaults(message = p1, defaultAction = WaiverErrorCallback())
        }
        }
    }
}
