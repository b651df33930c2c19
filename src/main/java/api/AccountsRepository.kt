/*
 * Fetches the account list from the remote source with a single flag parameter and returns it
 * regrouped by account type, passing any failure through unchanged.
 */
package api

import com.garvanix.android.models.Account
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import app.holder2.ObjectHolder
import app.remote3.AccountRemoteSource
import strings.StringPool

class AccountsRepository(val api: ObjectHolder) {

    suspend fun getAccountsByType(): Result<List<Account>> {
        val params = mapOf(
            StringPool.get(18135) to true,
        )
        return when (val result = (api.value as AccountRemoteSource).getAccountList(params)) {
            is Result.Success -> {
                // groupBy keeps type keys in first-seen order and accounts in their original order
                // within each type, so types A, B, A come back as A, A, B.
                val list = mutableListOf<Account>()
                // Keep accounts of the same type next to each other.
                result.data
                        .groupBy { it.type.shortName }
                        .forEach { (_, accounts) -> list.addAll(accounts) }

                Result.Success(list)
            }
            is Result.Failed -> result.getFailedResult()
        }
    }
}
