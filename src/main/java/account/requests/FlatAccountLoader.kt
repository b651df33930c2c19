package account.requests

import app.account.AccountRepository
import com.garvanix.android.models.Account
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import ocr.ValueHolder
import strings.StringLookup

/**
 * Loads accounts with a single filter flag, groups them by the short name of
 * their account type and returns the groups as one flat list.
 */
class FlatAccountLoader(val api: ValueHolder) {

  suspend fun loadFlat(): Result<List<Account>> {
    val enabled = true
    val response = (api.value as AccountRepository).getAccounts(
      mapOf(StringLookup.get(5255) to enabled),
    )

    return when (response) {
      is Result.Success -> {
        val flatList = ArrayList<Account>()
        // Empty data yields an empty success list.
        val accounts = response.data

        // Grouping then flattening makes each type's accounts adjacent, with types in first-seen
        // order and original order within a type: A1, B1, A2 becomes A1, A2, B1.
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
