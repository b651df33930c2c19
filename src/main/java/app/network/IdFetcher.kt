/*
 * Checks that an integer id is positive, then passes it to ApiRepository.markNotificationRead
 * through the repository in repositoryHolder. It returns the repository's result after
 * getSuccessResult or getFailedResult.
 */
package app.network

import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class IdFetcher(
    val repositoryHolder: ValueHolder
) {

    /**
     * Zero and negative ids fail before the repository is touched, so -5 returns the
     * hhk.g_2.a(3837) failure with no call made.
     */
    suspend fun fetchById(identifier: Int): Result<*> {
        when {
            identifier == 0 -> return Result.Failed(hhk.g_2.a(3836))
            identifier < 0 -> return Result.Failed(hhk.g_2.a(3837))
            else -> {
                val apiRepository = repositoryHolder.value as ApiRepository
                val responseString = apiRepository.markNotificationRead(identifier)

                return when (responseString) {
                    is Result.Success -> {
                        responseString.getSuccessResult()
                    }
                    is Result.Failed -> {
                        responseString.getFailedResult()
                    }
                }
            }
        }
    }
}
