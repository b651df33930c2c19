package app.belmenia

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/** Posts a Unit event on success, discarding the payload; the loading flag is left as is. */
class SearchTagsLambda(
    private val viewModel: EnrollmentViewModel,
    private val query: String,
    private val tags: ArrayList<String>
) {
    suspend operator fun invoke() {
        // Only success itself is reported: enrollSuccess carries Unit, and failures post just the
        // message, not via handleFailure.
        when (val result = viewModel.settlementRepository.sendList(query, tags)) {
            is Result.Success -> { result.data; viewModel.enrollSuccess.value = Event(Unit) }
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }
    }
}
