package data.remote

import app.measurement.FragmentBinding
import app.repository3.BankingRepository
import com.garvanix.android.models.BankingServiceData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/** Loads data through the repository and unwraps the result. */
class SessionFetcher(val api: FragmentBinding) {
    /**
     * Returns the unwrapped success or failure. The cast throws unless api.repository is a
     * BankingRepository.
     */
    suspend fun fetchSession(): Result<List<BankingServiceData>> =
        when (val r = (api.repository as BankingRepository).loadList()) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed  -> getFailedResult(r)
        }
}
