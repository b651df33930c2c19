/*
 * Fetches bill groups through the view model's repository and publishes the outcome into its
 * LiveData fields.
 */
package app.billers.form

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadBillGroupsCoroutine(
    private val owner: SavedBillersAddViewModel
) {
    suspend fun run() {
        when (val result = owner.billGroupRepository.fetchBillGroups()) {
            is Result.Success -> {
                owner.billGroups.value = Event(result.data)
            }
            is Result.Failed -> {
                owner.errorMessage.value = Event(result.message)
            }
        }
        // Loading is cleared after either a success or a failure.
        owner.loading.value = false
    }
}
