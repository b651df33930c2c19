/*
 * Click listener that picks its behaviour from actionId and casts the stored target to the class
 * that branch expects.
 */
package app.ui.common

import android.content.Intent
import android.view.View
import app.strings.StringTable
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.maf.success_application.ApplicationMAFSuccessfulActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment

class ClickHandler2(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val fragment = target as DirectInvestmentFragment
                // Posting defers DeferredAction's fling stop and scroll to the top until the
                // scroll view's queue runs it, after the current click has been handled.
                fragment.binding.scrollView.post(DeferredAction(fragment, 0))
            }

            else -> {
                val activity = target as ApplicationMAFSuccessfulActivity
                val status = activity.submitStatus

                // A status that matches neither string leaves the click without any effect.
                if (status == StringTable.getString(36725)) {
                    activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
                } else if (status == StringTable.getString(36726)) {
                    activity.startActivity(Intent(activity, DashboardActivity::class.java))
                }
            }
        }
    }
}
