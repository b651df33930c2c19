/*
 * Ignores its Unit argument and selects the transactions tab in the dashboard activity.
 */
package app.account.viewmodel

import app.util.getDashboardActivity
import com.garvanix.android.R

class ResetToolbarAction : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        val act = getDashboardActivity()
        act.selectTab(R.id.root_transactions)
    }
}
