package app.accounts

import app.banking.CheckbookRepository
import app.ixsafen.di.FetcherServiceProvider
import app.util.StringLookup
import com.garvanix.android.models.CheckbookData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import javax.inject.Inject

class TransactionFetcher @Inject constructor(
    private val repository: FetcherServiceProvider
) {
    suspend fun fetchTransactions(checkbookId: Int): Result<CheckbookData> {
        return when {
            // Zero and negative ids fail with separate messages, before any repository call.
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
                // This cast throws ClassCastException, rather than returning Failed, when
                // fetcherProvider is not a CheckbookRepository.
                val result = (repository.fetcherProvider as CheckbookRepository).getCheckbookDetail(checkbookId)

                when (result) {
                    is Result.Success -> result.getSuccessResult()
                    is Result.Failed -> result.getFailedResult()
                }
            }
        }
    }
}
