/*
 * Kind 0 reloads the UITF list only while the view model's current action matches a fixed string.
 * Any other kind opens the dashboard or onboarding from the ID details fragment.
 */
package app.ui.callbacks5

import android.content.Intent
import app.forms.IdDetailsFragment
import app.session.AccountPrefs
import app.strings.StringTable
import app.ui3.ReplaceableFragment
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class NavigationCallback(
    val target: ReplaceableFragment,
    val kind: Int,
) : Function0<Unit> {
  override fun invoke(): Unit {
    val t = target
    return when (kind) {
      0 -> {
        val fragment: UitfFragment = t as UitfFragment
        if (fragment.viewModel.currentAction ==
            StringTable.get(32214)) fragment.viewModel.loadUitfList()
        Unit
      }
      else -> {
        // A missing flag reads as false and sends the user to onboarding. The fragment itself is
        // not finished here.
        val hasAccount: Boolean = AccountPrefs.prefs.getBoolean(StringTable.get(32212), false)
        val fragment: IdDetailsFragment = t as IdDetailsFragment
        if (hasAccount) {
          fragment.startActivity(Intent(fragment.getActivity(),
              DashboardActivity::class.java))
        } else {
          fragment.startActivity(Intent(fragment.getActivity(),
              OnBoardingActivity::class.java))
        }
        Unit
      }
    }
  }
}
