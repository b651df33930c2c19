/*
 * Passes an identifier to getBoaBranches on the holder's repository without checking it, then
 * sends the Success or Failed outcome to the matching helper.
 */
package app.api3

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class IdRequestRunner(private val serviceHolder: ApiServiceHolder) {

    suspend fun fetchById(identifier: String): Any {
        // The cast throws ClassCastException unless the holder's repository is an ApiRepository.
        return when (
            val result = (serviceHolder.repository as ApiRepository).getBoaBranches(identifier)
        ) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
