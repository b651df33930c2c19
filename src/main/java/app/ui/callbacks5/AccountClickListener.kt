/*
 * On click, reloads the owner's list when a stored flag is set; otherwise it shows a confirmation
 * dialog whose answer goes to the navigator.
 */
package app.ui.callbacks5

import android.view.View
import app.session.AccountPrefs
import app.strings.StringTable
import app.ui.common.ConfirmationDialog

class AccountClickListener(
    val owner: UitfFragment,
) : View.OnClickListener {
  override fun onClick(view: View) {
    // A missing key reads as false, so the dialog path runs.
    val enabled: Boolean = AccountPrefs.prefs.getBoolean(StringTable.get(32011), false)
    if (enabled) {
      owner.viewModel.loadCopList()
      return
    }
    val navigator = UitfFragment.DirectInvestmentNavigator(owner)
    val dialog = ConfirmationDialog()
    dialog.listener = navigator
    dialog.show(owner.getParentFragmentManager(), dialog.getTag())
  }
}
