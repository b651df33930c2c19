package app.ui.dashboard

import androidx.fragment.app.Fragment
import app.account.sheet.AccountBottomSheetFragment
import app.util.getDashboardActivity
import com.garvanix.android.R

/**
 * The home banner's account sheet action (AccountBottomSheetFragment's refreshEvent, kind 1, the
 * only kind made): the dashboard switches to the Accounts tab and the sheet closes, as the info
 * sheet does for its tab (ConfirmActionCallback kind 0).
 */
class ResultHandler(val receiver: Fragment, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val sheet = receiver as AccountBottomSheetFragment
        getDashboardActivity().selectTab(R.id.myAccounts)
        sheet.dismiss()
    }
}
