/*
 * Logs accountId in through profileService.tokenLogin with its own lookup-table argument. The
 * result goes to the shared accountResult, the failure to errorMessage, and loading is then
 * cleared.
 */
package app.account2

import app.strings.StringLookup
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchProfileAccountJob(
    private val viewModel: AccountViewModel,
    private val accountId: String
) {
    suspend fun execute() {
        val loginArg = StringLookup.StringTable.get(26971)
        val result = viewModel.profileService.tokenLogin(accountId, loginArg)
        when (result) {
            is Result.Success -> viewModel.accountResult.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }
        viewModel.loading.value = false
    }
}
