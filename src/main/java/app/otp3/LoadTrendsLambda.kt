/*
 * Runs the validation repository's searchTriple with three strings, publishes enrollment accounts
 * on enrollmentEvent or sends failure to handleFailure, then clears loading.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.EnrollmentAccountsData
import com.garvanix.android.models.Result

class LoadTrendsLambda(
    private val viewModel: AccountsViewModel,
    private val argOne: String,
    private val argTwo: String,
    private val argThree: String
) {
    suspend operator fun invoke() {
        // The success cast to EnrollmentAccountsData throws ClassCastException for any other data
        // type.
        when (val r = viewModel.validationRepository.searchTriple(argOne, argTwo, argThree)) {
            is Result.Success -> viewModel.enrollmentEvent.value = Event(r.data as EnrollmentAccountsData)
            is Result.Failed -> viewModel.handleFailure(r)
        }
        viewModel.loading.value = false
    }
}
