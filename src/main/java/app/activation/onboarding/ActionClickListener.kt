/*
 * Routes each click by the kind fixed at construction, casting the untyped target to the type that
 * kind expects, so pairing a kind with the wrong target makes onClick throw ClassCastException.
 */
package app.activation.onboarding

import android.view.View
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import app.accountform.BranchSelectFragment
import app.accountform.MaoBoaReviewFragment
import strings.StringTable

/**
 * Kind 0 closes BraleFenCodeActivity; other kinds open BranchSelectFragment on top of
 * MaoBoaReviewFragment.
 */
internal class ActionClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as BraleFenCodeActivity).finish()
            }
            else -> {
                val fragment = target as MaoBoaReviewFragment
                val response = fragment.response
                // The !! makes the click throw NullPointerException while the review fragment's
                // validationData is still null.
                val validationData = fragment.validationData!!
                val args = fragment.branches
                // Builds the selection screen from the review fragment's own response and
                // branches.
                val selectFragment = BranchSelectFragment.newInstance(
                    validationData, response, StringTable.get(26901), args
                )
                fragment.addFragment(selectFragment)
            }
        }
    }
}
