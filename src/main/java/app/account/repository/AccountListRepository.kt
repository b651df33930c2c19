/*
 * Checks a customer id and a currency code, then fetches that customer's accounts through the
 * provider on the injected service holder and returns them reordered so accounts of the same type
 * sit together. A blank input returns a Failed result with a string-table message and makes no
 * fetch, and a failed fetch is passed on through getFailedResult.
 */
package app.account.repository

import app.injection2.ServiceHolder
import app.util.StringUtils
import com.garvanix.android.models.Account
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import hhk.StringTable

class AccountListRepository(private val api: ServiceHolder) {

    suspend fun loadAccountsByType(custId: String, currencyCode: String): Result<List<Account>> {
        return when {
            StringUtils.isNullOrBlank(custId) -> Result.Failed(StringTable.get(21277))
            StringUtils.isNullOrBlank(currencyCode) -> Result.Failed(StringTable.get(21278))
            else -> {
                when (val result = api.provider.fetchAccountList(custId, currencyCode)) {
                    is Result.Success -> {
                        val accounts = arrayListOf<Account>()
                        // groupBy keeps keys in order of first appearance and keeps the original
                        // order inside each group, so types A, B, A come out as A, A, B.
                        val data = result.data.groupBy { it.type.shortName }
                        // Flattening the map values back into one list drops the grouping keys;
                        // callers get only the reordered accounts.
                        data.values.forEach {
                            accounts.addAll(it)
                        }
                        Result.Success(accounts)
                    }
                    is Result.Failed -> result.getFailedResult()
                }

            }
        }
    }

}
