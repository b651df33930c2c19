/*
 * Kind 0 reloads the UITF list when the current action matches. Any other kind closes the branch
 * dialog on the given activity and requests one permission through Dexter.
 */
package app.ui.callbacks5

import app.auth.PermissionGrantListener
import app.billers.dialogs.ShowDialogAction
import app.cop.PermissionErrorListener
import app.strings.StringTable
import com.karumi.dexter.Dexter
import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity

class PermissionCallback(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
  override fun invoke(): Any? =
      when (kind) {
        0 -> {
          val fragment: UitfFragment = target as UitfFragment
          if ((fragment.viewModel.currentAction == StringTable.get(31761))) {
            fragment.viewModel.loadUitfList()
          }
          Unit
        }
        else -> {
          val activity: DrataRoActivity = target as DrataRoActivity
          activity.branchDialog.dismiss()
          val showDialogAction: ShowDialogAction = ShowDialogAction(activity)
          val listOf: List<String> = arrayListOf(StringTable.get(31759))
          // Grant results go to PermissionGrantListener with a dialog action, and errors go to
          // PermissionErrorListener. onSameThread delivers them on the thread that called check.
          Dexter
          .withContext(activity)
          .withPermissions(listOf)
          .withListener(PermissionGrantListener(showDialogAction, activity))
          .withErrorListener(PermissionErrorListener(activity))
          .onSameThread()
          .check()
          Unit
        }
      }
}
