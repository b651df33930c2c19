/*
 * Removes an item by reference number through the view model's repository. It publishes either the
 * returned data or the error message as a one-shot event, then clears the processing flag after
 * either outcome.
 */
package app.mps.actions

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun fetchResultCoroutine(
    viewModel: MpsViewModel,
    referenceNumber: String
) {
    // setValue must be called on the main thread, so this must run in a main-thread coroutine.
    when (val result = viewModel.paymentRepository.removeItem(referenceNumber)) {
        is Result.Success -> {
            viewModel.userDataUpdateLiveData.setValue(Event(result.data))
        }

        is Result.Failed -> {
            viewModel.errorLiveData.setValue(Event(result.message))
        }
    }

    viewModel.processingLiveData.setValue(false)
}
