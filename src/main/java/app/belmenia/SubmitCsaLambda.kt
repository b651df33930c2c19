/*
 * Submits questionnaire answers as JSON for EnrollmentViewModel.submitCsa, posting the returned
 * assessment to csaDetails or the failure message to errorMessage, then clears loading.
 */
package app.belmenia

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray

class SubmitCsaLambda(

    val viewModel: EnrollmentViewModel,

    val array: JSONArray) {

    /**
     * Runs in the caller's coroutine, so the caller must be on the main thread for these value
     * assignments.
     */
    suspend operator fun invoke() {
        val result = viewModel.csaSubmitRepository.submitJson(array)
        when (result) {
            is Result.Success -> viewModel.csaDetails.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }
        viewModel.loading.value = false
    }
}
