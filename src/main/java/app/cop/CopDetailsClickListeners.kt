package app.cop

import android.view.View

/**
 * The COP details sheet's main button: goes on with the redemption (onProceed) and closes the
 * sheet, without the stored flag that the sheet's other proceed control (CopDismissClickListener)
 * writes first. With no onProceed set, the sheet only closes.
 */
fun captureFlowController(fragment: CopDetailsDialogFragment, kind: Int) = View.OnClickListener {
    fragment.onProceed?.show()
    fragment.dismiss()
}

/** The COP details sheet's close control: closes the sheet without going on. */
fun navigateUpAndCloseClickListener(fragment: CopDetailsDialogFragment, kind: Int) = View.OnClickListener {
    fragment.dismiss()
}
