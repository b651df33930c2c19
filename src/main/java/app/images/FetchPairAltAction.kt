/*
 * Runs validateSource.searchTriple with the key, a fixed StringLookup string and the value. It
 * casts a successful payload to EnrollmentAccountsData for enrollmentAccountsEvent, sends failures
 * to handleFailure, then clears isLoading.
 */
package app.images

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.EnrollmentAccountsData

class FetchPairAltAction(private val viewModel: InvestmentViewModel, private val key: String, private val value: String) {
    suspend fun execute() {
        when (val result = viewModel.validateSource.searchTriple(key, StringLookup.StringTable.lookup(15519), value)) {
            is Result.Success<*> -> viewModel.enrollmentAccountsEvent.value = Event(result.data as EnrollmentAccountsData)
            is Result.Failed -> viewModel.handleFailure(result)

        }
        viewModel.isLoading.value = false
    }
}
