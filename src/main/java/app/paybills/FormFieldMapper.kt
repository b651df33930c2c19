/*
 * Kind 0 maps a biller form to its fieldType; any other kind dismisses the given dialog instead of
 * mapping anything.
 */
package app.paybills

import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import com.garvanix.android.models.BillerForm

class FormFieldMapper(val kind: Int) : (Any) -> Any? {
    override fun invoke(it: Any) = when (kind) {
        0 -> (it as BillerForm).fieldType
        else -> (it as BottomSheetDialog2).dismiss()
    }
}
