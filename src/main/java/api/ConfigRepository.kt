/*
 * Reads the cardless withdrawal settings from the remote source and rewraps the success or failure
 * as this repository's typed result, with no parameters or validation of its own.
 */
package api

import com.garvanix.android.models.Result
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.holder2.ObjectHolder
import app.remote3.AccountRemoteSource

class ConfigRepository(val api: ObjectHolder) {

    suspend fun getConfig(): Result<CardlessWithdrawalSettings> {
        return when (val result = (api.value as AccountRemoteSource).getCardlessWithdrawalSettings()) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
