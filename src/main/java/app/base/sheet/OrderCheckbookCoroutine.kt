/*
 * Posts a checkbook order for an account and date range. Success posts an Event to orderResult,
 * failures go through handleFailure, and loading is set to false after either outcome.
 */
package app.base.sheet

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal suspend fun OrderCheckbookViewModel.orderCheckbook(accountId: String, fromDate: String, toDate: String) {
        when (val result = orderRepository.postRequest(accountId, fromDate, toDate)) {
            is Result.Success -> orderResult.value = Event(result.data)
            is Result.Failed -> OrderCheckbookViewModel.handleFailure(this, result)
        }
        loading.value = false
    }
