/*
 * Loads a list through listApi with value01, the optional minCount and maxCount, and flag. It
 * publishes a MaoBoaResponse as an Event on maoBoa or passes a failure to handleFailure, printing
 * a decoded prefix with the outcome in each case.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.models.Result
import decoder.StringDecoder

class SaveCountLambda(
    private val viewModel: OnboardingViewModel,
    private val value01: String,
    private val minCount: Int?,
    private val maxCount: Int?,
    private val flag: Int
) {
    suspend operator fun invoke() {
        // minCount and maxCount stay nullable here and are handed to loadList as they are, with no
        // leading 1 as other calls use.
        when (val result = viewModel.listApi.loadList(
            value01,
            minCount,
            maxCount,
            flag
        )) {
            is Result.Success -> {
                viewModel.maoBoa.setValue(Event(result.data as MaoBoaResponse))
                println("${StringDecoder.decode(2504)}${result.data}")
            }

            is Result.Failed -> {
                viewModel.handleFailure(result)
                println("${StringDecoder.decode(2505)}$result")
            }
        }
        // Loading is cleared after either branch, once the print has run.
        viewModel.isLoading.setValue(false)
    }
}
