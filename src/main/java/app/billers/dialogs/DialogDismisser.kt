/*
 * Callback that dismisses the MaterialDialog it receives; any other argument fails the cast.
 */
package app.billers.dialogs

import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2

class DialogDismisser : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit = (p1 as BottomSheetDialog2).dismiss()
}
