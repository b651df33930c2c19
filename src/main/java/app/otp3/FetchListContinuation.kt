/*
 * Sends a payment request through the account service, posts success data as an Event on
 * successEvent or hands the failure to handleFailure, then clears loading.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal suspend fun AccountsViewModel.fetchList(context: String) {
    when (val result = accountService.sendPaymentRequest(context)) {
        is Result.Success -> {
            successEvent.value = Event(result.data)
        }
        is Result.Failed -> {
            handleFailure(result)
        }
    }
    loading.value = false
}
