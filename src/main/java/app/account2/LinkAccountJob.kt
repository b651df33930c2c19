/*
 * Submits accountId, deviceId and token through the view model's accountLinkService and posts the
 * returned user data to linkResult or the failure message to errorMessage. It must run on the main
 * thread.
 */
package app.account2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LinkAccountJob(
    private val viewModel: AccountViewModel,
    private val accountId: String,
    private val deviceId: String,
    private val token: String
) {
    suspend fun execute() {
        val result = viewModel.accountLinkService.submitLinkedAccount(accountId, deviceId, token)
        when (result) {
            is Result.Success -> viewModel.linkResult.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }
    }
}
