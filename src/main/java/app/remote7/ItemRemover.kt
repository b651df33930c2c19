/*
 * Fetches user data using the given detail path as the id, failing early when that path is blank.
 */
package app.remote7

import app.di.component.MpsHolder
import strings.StringTable
import com.garvanix.android.models.Result
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ItemRemover(val api: MpsHolder) {
    suspend fun removeItem(detailPath: String): Result<GenericUserData> {
        // A path of only spaces counts as blank, so it returns the StringTable failure without
        // calling fetchUserDataById.
        if (detailPath.isBlank()) {
            return Result.Failed(StringTable.get(33112))
        }
        return when (val result = api.repository.fetchUserDataById(detailPath)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
