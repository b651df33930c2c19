/*
 * Checks that an account hash and a public key are both present, then sends them as two named
 * query parameters to the settings API's getUnlockMfaData call. Whatever comes back is returned as
 * a success or a failure.
 */
package auth.usecase

import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import settings.holder.SettingsHolder
import strings.StringLookup

class AccountLookupUseCase(private val api: SettingsHolder) {

    suspend fun lookupAccount(accountHash: String?, publicKey: String?): Result<*> {
        // A null or blank input returns early, so no request is made.
        if (StringUtils.isNullOrBlank(accountHash)) {
            return Result.Failed(StringLookup.fetch(16327))
        }
        if (StringUtils.isNullOrBlank(publicKey)) {
            return Result.Failed(StringLookup.fetch(16328))
        }

        val data = QueryParams.ofPairs(
            StringLookup.fetch(16329), accountHash,
            StringLookup.fetch(16330), publicKey
        )

        return when (val result = api.settings.getUnlockMfaData(data)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
