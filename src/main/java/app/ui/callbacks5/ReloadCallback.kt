/*
 * Reloads the UITF list only when the view model's current action equals one fixed string.
 */
package app.ui.callbacks5

import app.strings.StringTable

class ReloadCallback(
    val owner: UitfFragment,
) : Function0<Unit> {
  override fun invoke(): Unit {
    if (owner.viewModel.currentAction ==
        StringTable.get(32147)) owner.viewModel.loadUitfList()
    return Unit
  }
}
