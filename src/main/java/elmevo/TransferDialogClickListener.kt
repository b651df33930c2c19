/*
 * Opens a confirmation dialog on the fragment's parent fragment manager, headed by a
 * cancel-transfer string with tvqw14Esm as its from text. The positive button does nothing and the
 * negative button runs DismissFragmentAction.
 */
package elmevo

import android.view.View
import app.di.component.GlobalMessageDialog
import app.util.StringUtils
import com.garvanix.android.R

class TransferDialogClickListener(val fragment: ObveTraFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        val cancelTransferString = fragment.getString(R.string.cancel_transfer_string)
        // When transferData or the field is null, toString gives the text "null" rather than
        // failing.
        val dialogText = fragment.transferData?.tvqw14Esm.toString()
        val negativeText = StringUtils.toUpperCase2(fragment.getString(R.string.gender_f_text))
        val positiveText = StringUtils.toUpperCase2(fragment.getString(R.string.close_text))
        val yesButton = DismissFragmentAction(fragment)
        val noButton = NoOpUnitCallback()
        val dialog = GlobalMessageDialog.newInstance(
            from = dialogText,
            header = cancelTransferString,
            positiveText = positiveText,
            positiveAction = noButton,
            negativeText = negativeText,
            negativeAction = yesButton
        )
        dialog.show(fragment.parentFragmentManager, dialog.tag)
    }
}
