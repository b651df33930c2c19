/*
 * Fetches a paged list through pagedListApi with a leading 1, value01, the optional minCount and
 * maxCount, and flag. It publishes a MaoBoaResponse on the same maoBoa LiveData that
 * SaveCountLambda uses, so both feed the same observers.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.models.Result

class UpdateCountLambda(
    private val viewModel: OnboardingViewModel,
    private val value01: String,
    private val minCount: Int?,
    private val maxCount: Int?,
    private val flag: Int
) {
    suspend operator fun invoke() {
        when (
            val result =
                viewModel.pagedListApi.fetchPagedList(
                    1,
                    value01,
                    minCount,
                    maxCount,
                    flag
                )
        ) {

            is Result.Success -> {
                viewModel.maoBoa.setValue(Event(result.data as MaoBoaResponse))
            }

            is Result.Failed -> {
                viewModel.handleFailure(result)
            }
        }
        // Loading is cleared after either branch of the when.
        viewModel.isLoading.setValue(false)
    }
}
