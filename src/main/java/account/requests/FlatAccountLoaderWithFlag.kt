/*
 * Fetches accounts with one filter flag set to true and returns them as a single list in which
 * accounts with the same type short name sit next to each other. Groups are ordered by first
 * appearance, and failures come back through getFailedResult.
 */
package account.requests

import app.account.AccountRepository
import com.garvanix.android.models.Account
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import ocr.ValueHolder
import strings.StringLookup

/**
 * Same as [FlatAccountLoader], but with a different filter flag.
 */
class FlatAccountLoaderWithFlag(val api: ValueHolder) {

  suspend fun loadFlatWithFlag(): Result<List<Account>> {
    val enabled = true
    val response = (api.value as AccountRepository).getAccounts(
      mapOf(StringLookup.get(5031) to enabled),
    )

    return when (response) {
      is Result.Success -> {
        val flatList = ArrayList<Account>()
        val accounts = response.data

        // LinkedHashMap keeps insertion order, so types A, B, A flatten to A, A, B, and an empty
        // response yields an empty list.
        val grouped = LinkedHashMap<String, MutableList<Account>>()
        for (account in accounts) {
          val key = account.type.shortName
          var list = grouped[key]
          if (list == null) {
            list = ArrayList()
            grouped[key] = list
          }
          list.add(account)
        }

        for (entry in grouped.entries) {
          flatList.addAll(entry.value)
        }

        Result.Success(flatList)
      }
      is Result.Failed -> response.getFailedResult()
    }
  }
}
