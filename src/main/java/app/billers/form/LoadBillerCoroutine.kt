/*
 * Fetches one biller by id and publishes either the biller or an error message.
 */
package app.billers.form

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadBillerCoroutine(
    private val owner: SavedBillersAddViewModel,
    private val billerId: Int
) {
    suspend fun run() {
        when (val result = owner.billerRepository.fetchWithLimit(billerId)) {
            is Result.Success -> owner.biller.value = Event(result.data)
            is Result.Failed -> owner.errorMessage.value = Event(result.message)
        }
        // This runs after both outcomes, so loading always ends once a result has arrived.
        owner.loading.value = false
    }
}
