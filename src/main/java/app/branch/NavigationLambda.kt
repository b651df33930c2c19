/*
 * Handles three navigation actions by kind: cancelling a branch selection, returning to the
 * dashboard from an account fragment, and leaving an overseas form. That last action goes to the
 * dashboard or to onboarding depending on a stored flag.
 */
package app.branch

import android.content.Intent
import androidx.fragment.app.Fragment
import app.auth.mfa.AccountFragment
import app.forms.OverseasStep1Fragment
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.strings.StringTable
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

/** Shared callback body; [kind] selects which screen's action runs on [target]. */
class NavigationLambda(val target: Fragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = target as BranchSelectionFragment
                // The cancel callback runs before the back stack is popped. When the fragment is
                // detached, its activity is null and only the callback runs.
                fragment.onCancelCallback.invoke()
                val activity = fragment.activity
                if (activity != null) {
                    activity.supportFragmentManager?.popBackStack()
                }
            }
            1 -> {
                // The same looked-up source is written to both from-fields, and the favorites tap
                // is reset to 0 before the dashboard starts. finishAffinity then closes this
                // activity and those below it with the same affinity, so Back cannot return here.
                val source = StringTable.lookup(21139)
                SessionPrefs.setFrom(source)
                SessionPrefs.setTapFrom(source)
                SessionPrefs.setTapFromFavorites(0)
                val fragment = target as AccountFragment
                val intent = Intent(fragment.activity, DashboardActivity::class.java)
                fragment.startActivity(intent)
                fragment.requireActivity().finishAffinity()
            }
            else -> {
                val prefs = AccountPrefs.prefs
                // A missing flag reads as false, which sends the user to onboarding; the current
                // screen is not finished in either case.
                val flag = prefs.getBoolean(StringTable.lookup(21137), false)
                val fragment = target as OverseasStep1Fragment
                if (flag) {
                    val intent = Intent(
                        fragment.activity,
                        DashboardActivity::class.java
                    )
                    fragment.startActivity(intent)
                } else {
                    val intent = Intent(
                        fragment.activity,
                        OnBoardingActivity::class.java
                    )
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
