package app.drataro.handlers

import app.ui.handlers.UitfListFragment
import com.garvanix.android.models.FundData
import com.garvanix.android.models.UITFData

/**
 * UitfListFragment's uiUpdateEvent observer (kind 2): after every fund reloaded (MpsDispatcher
 * kind 0 with its flag set), the fragment takes its fund's fresh entry from the list and shows
 * that fund's details again. A fund no longer listed leaves the screen as it is.
 */
class UiUpdateHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        data as UITFData
        val fragment = target as UitfListFragment
        val code = fragment.fund?.code ?: return
        val entry = data.funds?.firstOrNull { it.code == code } ?: return
        fragment.fund = FundData(
            entry.code,
            entry.fundName,
            entry.totalMarketValue,
            entry.fundId,
            entry.currency,
            entry.pendingValue,
            entry.exist,
            entry.s3Icon,
            entry.s3Image
        )
        fragment.viewModel.loadFund(code)
    }
}
