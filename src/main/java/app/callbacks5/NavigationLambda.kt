/*
 * Handles two cases over a ReplaceableFragment target: kind 0 leaves the contents screen for
 * onboarding or the dashboard based on the stored selection, and any other kind prepares and opens
 * the suffix dropdown on the personal info form.
 */
package app.callbacks5

import android.content.Intent
import app.accountform.PersonalInfoFragment
import app.resources.StringLookup
import app.ui3.ReplaceableFragment
import app.util.finishActivity
import app.util.hideKeyboard
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class NavigationLambda(
    val target: ReplaceableFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The declared target type is ReplaceableFragment, but each branch narrows it
                // further, so a target of the other subtype throws ClassCastException.
                val fragment = target as ContentsFragment
                val selectedOption1 = fragment.selectedOption
                // A selection matching neither looked-up string starts nothing; only the dashboard
                // path also calls finishActivity on the fragment.
                when (selectedOption1) {
                    StringLookup.get(36430) -> {
                        val intent = Intent(fragment.activity, OnBoardingActivity::class.java)
                        fragment.startActivity(intent)
                    }

                    StringLookup.get(36431) -> {
                        val intent = Intent(fragment.activity, DashboardActivity::class.java)
                        fragment.startActivity(intent)
                        finishActivity(fragment)
                    }
                }
            }

            else -> {
                val fragment = target as PersonalInfoFragment
                hideKeyboard(fragment)
                val suffixAdapter1 = fragment.suffixAdapter
                val removedItem = StringLookup.get(36428)
                // One looked-up entry is removed from the suffix adapter before the filter runs
                // and the third dropdown opens.
                suffixAdapter1.remove(removedItem)
                val suffixAdapter2 = fragment.suffixAdapter
                suffixAdapter2.filter.filter(null)
                fragment.binding.thirdDropdown.showDropDown()
            }
        }
    }
}
