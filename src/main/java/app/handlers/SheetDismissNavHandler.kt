/*
 * Handles dismissal and navigation callbacks by kind. Kind 0 hides the keyboard and closes the
 * challenge dialog, and any other kind starts onboarding or the dashboard depending on the
 * location code. The companion hands a result bundle to the newest dialog fragment in a manager
 * and then closes it.
 */
package app.handlers

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mobile_account_application.account_location.OpeningAccountLocationActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import strings.StringTable
import app.util.hideKeyboard

class SheetDismissNavHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * p1 is ignored by both kinds.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val frag = target as MfaChallengeDialogFragment
                frag.hideKeyboard()
                frag.dismiss()
                return Unit
            }
            else -> {
                val activity = target as OpeningAccountLocationActivity
                // A location code matching neither table string starts nothing.
                if (activity.locationCode == StringTable.get(0x50f1)) {
                    activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
                } else if (activity.locationCode == StringTable.get(0x50f2)) {
                    activity.startActivity(Intent(activity, DashboardActivity::class.java))
                }
                return Unit
            }
        }
    }

    companion object {
        /** The sheet shown last in [fragmentManager] gets [result] under its tag and closes. */
        @JvmStatic
        fun dismissCurrentSheetWithBundle(fragmentManager: FragmentManager, result: Bundle) {
            // Of the dialog fragments the manager lists, the last one is chosen; with none, the
            // method returns without publishing a result.
            val sheet = fragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull() ?: return
            // Only a listener registered for this sheet's tag receives the bundle.
            fragmentManager.setFragmentResult(sheet.tag.orEmpty(), result)
            sheet.dismiss()
        }
    }
}
