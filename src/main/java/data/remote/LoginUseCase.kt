package data.remote

import account.requests.QueryParams
import app.measurement.FragmentBinding
import app.repository3.BankingRepository
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import StringLookup.StringTable

/** Validates both credentials, then submits them through the repository and unwraps the result. */
class LoginUseCase(val api: FragmentBinding) {

    /**
     * The username is checked first, so a call with both fields blank reports only the username
     * error. The result is either the unwrapped success or the failure.
     */
    suspend fun login(username: String?, password: String?): Result<Unit> {
        if (StringUtils.isNullOrBlank(username)) return Result.Failed(StringTable.lookup(9131))
        if (StringUtils.isNullOrBlank(password)) return Result.Failed(StringTable.lookup(9132))

        val params = QueryParams.ofPairs(StringTable.lookup(9133), username, StringTable.lookup(9134), password)
        // api.repository must be a BankingRepository, or this cast throws.
        return when (val r = (api.repository as BankingRepository).submit(params)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed  -> getFailedResult(r)
        }
    }
}
