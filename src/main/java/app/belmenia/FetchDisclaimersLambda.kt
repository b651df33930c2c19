/*
 * Fetches the disclaimers list for EnrollmentViewModel, posting it to disclaimers or the failure
 * message to errorMessage, then clears loading; it never sets loading true itself.
 */
package app.belmenia

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchDisclaimersLambda(

    val viewModel: EnrollmentViewModel) {

    /**
     * Call on the main thread: it assigns LiveData values directly, in the caller's coroutine.
     */
    suspend operator fun invoke() {
        val result = viewModel.disclaimersRepository.fetchCount()
        when (result) {
            is Result.Success -> viewModel.disclaimers.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }
        viewModel.loading.value = false
    }
}
