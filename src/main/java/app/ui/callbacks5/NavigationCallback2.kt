package app.ui.callbacks5

import app.ui3.ReplaceableFragment

/**
 * The UITF screen's error dialog retry (ui.dialog.DialogActionHandler kind 1, the fallback of
 * ViewUtils.showDialog; kind 0 is the only kind made): the UITF list is loaded again.
 */
class NavigationCallback2(
    val target: ReplaceableFragment,
    val kind: Int,
) : Function0<Unit> {
  override fun invoke() {
    (target as UitfFragment).viewModel.loadUitfList()
  }
}
