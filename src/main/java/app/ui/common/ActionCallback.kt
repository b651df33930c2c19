/*
 * Runs one of several unrelated screen actions, chosen by actionId, against a target passed in as
 * Any and cast to the class that action needs; a target of the wrong class fails the cast. Id 0
 * starts cardless withdrawal, id 1 opens the dashboard or onboarding depending on a stored flag,
 * and any other id reloads inquiry logs.
 */
package app.ui.common

import android.content.Intent
import app.base.activity.InquiryLogsFragment
import app.session.AccountPrefs
import app.strings.StringTable
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.uitf.direct_investment.InvestmentConfirmActivity

class ActionCallback(private val target: Any, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> (target as InvestmentConfirmActivity).startCardlessWithdrawal()
            1 -> {
                val isOnboarded = AccountPrefs.prefs
                    .getBoolean(StringTable.getString(36824), false)

                val activity = target as CaptureBackIDActivity
                if (isOnboarded) {
                    activity.startActivity(Intent(activity, DashboardActivity::class.java))
                } else {
                    activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
                }
            }

            else -> {
                val fragment = target as InquiryLogsFragment
                if (fragment.viewModel.lastAction == StringTable.getString(36823)) {
                    val query = fragment.accountIdent
                    val page = fragment.page
                    // Page 1 requests a refresh; any later page, for example 3, passes false.
                    val isRefresh = page == 1
                    fragment.viewModel.loadInquiryLogs(query, page, fragment.pageSize, isRefresh)
                }
            }
        }
    }
}
