/*
 * Calls the pin repository's fetchWithFields with the four stored strings, wraps successful data
 * in an Event on pinEvent, and routes failures to handleFailure.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadAlertsLambda(
    private val viewModel: AccountsViewModel,
    private val argOne: String,
    private val argTwo: String,
    private val argThree: String,
    private val argFour: String
) {
    suspend operator fun invoke() {
        when (val r = viewModel.pinRepository.fetchWithFields(argOne, argTwo, argThree, argFour)) {
            is Result.Success -> viewModel.pinEvent.value = Event(r.data)
            is Result.Failed -> viewModel.handleFailure(r)
        }
        // Both branches reach this reset, so loading ends false on success and failure alike.
        viewModel.loading.value = false
    }
}
