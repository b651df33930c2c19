/*
 * Logs accountId in through the view model's deviceService with a lookup-table argument, posts the
 * result to accountResult or the failure to errorMessage, then clears loading.
 */
package app.account2

import app.strings.StringLookup
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchDeviceAccountJob(
    private val viewModel: AccountViewModel,
    private val accountId: String
) {
    suspend fun execute() {
        val loginArg = StringLookup.StringTable.get(27086)
        val result = viewModel.deviceService.login(accountId, loginArg)
        when (result) {
            is Result.Success -> viewModel.accountResult.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }
        viewModel.loading.value = false
    }
}
