/*
 * Submits the page index and size through enrollmentAccountsSource, posts a String success on
 * ftOtpEvent and clears isLoading.
 */
package app.images

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchIntPairAction(private val viewModel: InvestmentViewModel, private val pageIndex: Int, private val pageSize: Int) {
    suspend fun execute() {
        // A failure's message goes straight to errorEvent instead of through handleFailure.
        when (val result = viewModel.enrollmentAccountsSource.submitIntPair(pageIndex, pageSize)) {
            is Result.Success<*> -> viewModel.ftOtpEvent.value = Event(result.data as String)
            is Result.Failed -> viewModel.errorEvent.value = Event(result.message)

        }
        viewModel.isLoading.value = false
    }
}
