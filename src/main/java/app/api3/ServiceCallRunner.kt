/*
 * Calls getProductTypes on the holder's repository with no arguments and sends the Success or
 * Failed result through the shared helpers.
 */
package app.api3

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ServiceCallRunner(private val serviceHolder: ApiServiceHolder) {

    suspend fun fetchServiceData(): Any {
        // There is no else branch, because Success and Failed must cover every Result this when
        // can get.
        return when (
            val result = (serviceHolder.repository as ApiRepository).getProductTypes()
        ) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
