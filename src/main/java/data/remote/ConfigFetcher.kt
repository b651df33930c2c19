package data.remote

import app.measurement.FragmentBinding
import app.repository3.BankingRepository
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/** Fetches data through the repository and unwraps the result. */
class ConfigFetcher(val api: FragmentBinding) {
    /**
     * Returns the unwrapped success or failure. The cast throws unless api.repository is a
     * BankingRepository.
     */
    suspend fun fetchConfig(): Any =
        when (val r = (api.repository as BankingRepository).refreshList()) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed  -> getFailedResult(r)
        }
}
