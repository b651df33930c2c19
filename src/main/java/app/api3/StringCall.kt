package app.api3

import app.di.ApiServiceHolder
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult

/** Branches for a logged-in applicant (ste/mao/boa-branches), the twin of NamedRequester's lookup. */
class StringCall(private val service: ApiServiceHolder) {
    suspend operator fun invoke(id: String): Result<List<BOABranchesData>> =
        when (val result = service.repository.fetchSteBoaBranches(id)) {
            is Result.Success -> Result.Success(result.data.filterIsInstance<BOABranchesData>())
            is Result.Failed -> result.getFailedResult()
        }
}
