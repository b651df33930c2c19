package app.rewards

import androidx.fragment.app.Fragment
import app.auth.ErrorDialogManager
import app.listing.InfoSheetBuilder
import app.pager2.PageFragmentAdapter
import com.garvanix.android.models.response.RewardsListResponse
import rewards.RewardsFragment

/** The rewards the pager shows, four to a page; setting them replaces the pages. */
@Suppress("UNCHECKED_CAST")
var PageFragmentAdapter.items: List<RewardsListResponse.Data.Reward>
    get() = (fragments as List<RewardsFragment>).flatMap { it.rewards }
    set(value) {
        fragments.clear()
        val clickHandler = InfoSheetBuilder(1)
        value.chunked(4).forEach { list ->
            fragments.add(RewardsFragment().apply {
                rewards = list
                chunkSize = 4
                onRewardClick = { clickHandler(it) }
            })
        }
        notifyDataSetChanged()
    }

/**
 * A failed load of [screen]: the first field error's first message, or else the failure's
 * message, in the error dialog whose action is [retry].
 */
fun Fragment.showNetworkError(screen: Class<out Fragment>, failure: RewardsState.Failure, retry: () -> Unit) {
    val message = failure.formValidation.values.firstOrNull()?.firstOrNull() ?: failure.errorMessage
    ErrorDialogManager.showErrorDialog(message = message, defaultAction = retry)
}
