/*
 * Submits answers for one page and category with the given items and sort order, posting the
 * response to csaDetailsResult or the failure message to errorMessage.
 */
package app.belmenia

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

import org.json.JSONArray

class SubmitItemsLambda(
    private val viewModel: EnrollmentViewModel,
    private val pageIndex: Int,
    private val categoryId: String,
    private val items: JSONArray,
    private val sortOrder: String
) {
    suspend operator fun invoke() {
        // The JSONArray is held by reference, so changes made to it before invoke runs are what
        // gets submitted.
        when (val result = viewModel.accountRepository.submitAnswers(pageIndex, categoryId, items, sortOrder)) {
            is Result.Success -> viewModel.csaDetailsResult.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }

        // Cleared after either branch of the when.
        viewModel.loading.value = false
    }
}
