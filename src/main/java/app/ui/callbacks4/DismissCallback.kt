package app.ui.callbacks4

import app.dialog.ActionDialog

/**
 * Any argument other than an ActionDialog, null included, makes the cast throw.
 */
class DismissCallback : Function1<Any?, Unit> {
  public override fun invoke(p1: Any?) {
    val d=p1 as ActionDialog
        d.dismiss()
  }
}
