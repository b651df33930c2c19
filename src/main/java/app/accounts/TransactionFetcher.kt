/*
 * Rejects non-positive checkbook ids with failure messages, then loads checkbook detail from the
 * repository and returns its result.
 */
package app.accounts

import app.banking.CheckbookRepository
import app.util.StringLookup
import com.garvanix.android.models.CheckbookData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import javax.inject.Inject

class TransactionFetcher @Inject constructor(
    private val repository: CheckbookRepository
) {
    suspend fun fetchTransactions(checkbookId: Int): Result<CheckbookData> {
        return when {
            // Zero and negative ids each get their own message, so an id of 0 and an id of -5 fail
            // differently.
            checkbookId == 0 -> {
                Result.Failed(
                    message = StringLookup.get(32940)
                )
            }

            checkbookId < 0 -> {
                Result.Failed(
                    message = StringLookup.get(32941)
                )
            }

            else -> {
                // The repository is reached only for ids of 1 or more.
                val result = repository.getCheckbookDetail(checkbookId)

                when (result) {
                    is Result.Success -> result.getSuccessResult()
                    is Result.Failed -> result.getFailedResult()
                }
            }
        }
    }
}
