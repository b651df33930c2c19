package app.transfer

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvanix.android.R

/** On pull-to-refresh, switches the dashboard to the [R.id.tabHome] tab. */
class RefreshListener(
    private val fragment: FundTransferFragment,
) :
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Refresh is done by reselecting the home tab; this listener never clears the refreshing
     * indicator itself.
     */
    override fun onRefresh() {
        fragment.dashboardActivity.selectTab(R.id.tabHome)
    }
}
