/*
 * Fetches MFA MPS data for a detail path, rejecting a blank path before any repository call.
 */
package app.remote7

import app.di.component.MpsHolder
import strings.StringTable
import com.garvanix.android.models.MFAMps
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class DetailsFetcher(val api: MpsHolder) {
    suspend fun fetchDetails(detailPath: String): Result<MFAMps?> {
        // Empty and whitespace-only paths, such as " ", both fail here with a StringTable message
        // and never reach fetchMfaMps.
        if (detailPath.isBlank()) {
            return Result.Failed(StringTable.get(34538))
        }
        return when (val result = api.repository.fetchMfaMps(detailPath)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
