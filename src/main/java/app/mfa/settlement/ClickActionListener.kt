/*
 * Click handler with two modes. Mode 0 answers the settlement challenge with
 * TransactionResponse.CANCEL. Any other mode opens branch selection from the review screen,
 * passing along its validation data, edit response and branch list.
 */
package app.mfa.settlement

import android.view.View
import androidx.fragment.app.Fragment
import app.accountform.BranchSelectFragment
import app.accountform.MaoBoaReviewFragment
import com.solrator.identityGuard.mobile.sdk.TransactionResponse

internal class ClickActionListener(private val fragment: Fragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val cancelResponse = TransactionResponse.CANCEL
                (fragment as SettlementChallengeDialog).proceedToTransaction(cancelResponse)
                return
            }

            else -> {
                val fragment = this.fragment as MaoBoaReviewFragment
                val boaEditResponse = fragment.response
                // checkNotNull throws IllegalStateException when the review screen has no
                // validation data, so the branch screen is never opened without it.
                val validationData = checkNotNull(fragment.validationData)
                val branchList = fragment.branches
                fragment.addFragment(BranchSelectFragment.newInstance(validationData, boaEditResponse, hhk.g_2.a(28463), branchList))
                return
            }
        }
    }
}
