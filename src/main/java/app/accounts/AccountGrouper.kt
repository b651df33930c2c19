/*
 * Fetches the account list from the checkbook repository and, on success, groups it into
 * categories keyed by each account type's short name, with the label passed through
 * StringUtils.toUpperCase2. A failed fetch is passed on through getFailedResult without grouping.
 */
package app.accounts

import app.banking.CheckbookRepository
import app.util.StringUtils
import com.garvanix.android.models.AccountCategoryData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import javax.inject.Inject

class AccountGrouper @Inject constructor(
    private val repository: CheckbookRepository
) {
    suspend fun groupAccounts(): Result<List<AccountCategoryData>> {
        val result = repository.getAccountList()

        return when (result) {
            is Result.Success -> {
                // groupBy keeps categories in first-seen order and keeps each category's accounts
                // in list order, so accounts typed A, B, A give two categories, A first.
                val groupedAccounts = result.data
                    .groupBy { it.type.shortName }
                    .map { (category, accounts) ->
                        AccountCategoryData(
                            category = StringUtils.toUpperCase2(category),
                            data = accounts
                        )
                    }
                Result.Success(groupedAccounts)
            }

            is Result.Failed -> result.getFailedResult()
        }
    }
}
