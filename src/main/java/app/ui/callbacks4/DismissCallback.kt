/*
 * Dismisses the MaterialDialog passed in; any other argument throws ClassCastException.
 */
package app.ui.callbacks4

import com.afollestad.materialdialogs.MaterialDialog as ActionDialog

class DismissCallback : Function1<Any?, Unit> {
  public override fun invoke(p1: Any?) {
    val d=p1 as ActionDialog
        d.dismiss()
  }
}
