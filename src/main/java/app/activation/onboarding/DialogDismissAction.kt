/*
 * Kind 0 dismisses the argument as a material dialog; other kinds only cast the argument to
 * Biller, so a wrong type throws.
 */
package app.activation.onboarding

import com.garvanix.android.models.Biller
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2

internal class DialogDismissAction(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val dialog = arg as BottomSheetDialog2
                dialog.dismiss()
            }
            else -> {
                arg as Biller
            }
        }
    }
}
