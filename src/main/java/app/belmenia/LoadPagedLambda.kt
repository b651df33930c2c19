/*
 * Queries one range from the csa repository with the page index and size fixed at construction,
 * posting the data to validationFlag.
 */
package app.belmenia

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/** Paged load; failures go to the view model's shared handler. */
class LoadPagedLambda(
    private val viewModel: EnrollmentViewModel,
    private val pageIndex: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() {
        // Neither value is checked here, so a zero or negative page size reaches queryRange as
        // given.
        when (val result = viewModel.csaRepository.queryRange(pageIndex, pageSize)) {
            is Result.Success -> viewModel.validationFlag.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }

        viewModel.loading.value = false
    }
}
