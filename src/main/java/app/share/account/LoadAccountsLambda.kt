/*
 * Suspends while requesting the filtered balance list from the view model's account repository. It
 * posts the data to sendingModes on success or the failure message to errorMessage, so it must run
 * inside a coroutine.
 */
package app.share.account

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadAccountsLambda(private val viewModel: ShareAccountViewModel) {

    suspend operator fun invoke() {
        val result =  viewModel.accountRepository.requestBalanceFlagged(useFilter = true)

        when (result) {
            is Result.Success -> {
                viewModel.sendingModes.value = Event(result.data)
            }
            is Result.Failed -> {
                viewModel.errorMessage.value = Event(result.message)
            }
        }
    }

}
