package data.remote

import account.requests.QueryParams
import app.measurement.FragmentBinding
import app.repository3.BankingRepository
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import StringLookup.StringTable

/**
 * Registers a new user. Both fields must be filled in and the password must
 * pass the password check before the request is sent.
 */
class RegisterUseCase(val api: FragmentBinding) {

    /**
     * The checks run in order and the first failure is returned, so no request is sent.
     */
    suspend fun register(email: String?, password: String?): Result<Unit> {
        if (StringUtils.isNullOrBlank(email))    return Result.Failed(StringTable.lookup(9166))
        if (StringUtils.isNullOrBlank(password)) return Result.Failed(StringTable.lookup(9167))
        // Runs only after the blank check, so the password check only sees a non-blank value.
        if (StringUtils.isInvalidPassword(password)) return Result.Failed(StringTable.lookup(9168))

        val params = QueryParams.ofPairs(StringTable.lookup(9169), email, StringTable.lookup(9170), password)
        // api.repository must be a BankingRepository, or this cast throws.
        return when (val r = (api.repository as BankingRepository).confirm(params)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed  -> getFailedResult(r)
        }
    }
}
