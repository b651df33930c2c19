/*
 * Shows the shimmer while any flag in the list is true; once all are false, or the list is empty,
 * it hides the shimmer and ends swipe refresh.
 */
package app.dialog

import kotlinx.coroutines.flow.FlowCollector

class ProfileVisibilityCollector(private val fragment: AccountsFragment) : FlowCollector<List<Boolean>> {

    override suspend fun emit(value: List<Boolean>) {
        if (value.any { it }) {
            fragment.setShimmerVisible(true)
        } else {
            fragment.setShimmerVisible(false)
            fragment.binding.swipeRefresh.isRefreshing = false
        }
    }
}
