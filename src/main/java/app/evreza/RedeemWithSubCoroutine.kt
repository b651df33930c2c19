/*
 * Redeems an auth code through mfaService.redeemAuth in the caller's coroutine. It posts a success
 * as an Event on redeemOtpData and sends a failure to handleFailure.
 */
package app.evreza

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class RedeemWithSubCoroutine(
    val viewModel: MFAViewModel,
    val username: String,
    val code: String
) {
    suspend operator fun invoke() {
        // The middle argument is a fixed table lookup that does not depend on username or code.
        val result = viewModel.mfaService.redeemAuth(
            username,
            StringLookup.StringTable.get(22763),
            code
        )
        when (result) {
            is Result.Success -> viewModel.redeemOtpData.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // loading is cleared after either outcome, but not if redeemAuth throws.
        viewModel.loading.value = false
    }
}
