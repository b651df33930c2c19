/*
 * Fetches accounts with one filter flag set to true. It then groups them by their type's short
 * name and returns one AccountCategoryData per group, with the group title passed through
 * StringUtils.toTitleCase. Groups keep the order in which each short name first appears, and a
 * failed fetch is passed on through getFailedResult.
 */
package account.requests

import app.account.AccountRepository
import app.util.StringUtils
import com.garvanix.android.models.Account
import com.garvanix.android.models.AccountCategoryData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import ocr.ValueHolder
import strings.StringLookup

/**
 * Loads accounts with a single filter flag and groups them into categories
 * by the short name of their account type.
 */
class CategorizedAccountLoader(val api: ValueHolder) {

  suspend fun loadCategorized(): Result<List<AccountCategoryData>> {
    val enabled = true
    // api.value must be an AccountRepository, or the cast throws ClassCastException before any
    // request is made.
    val response = (api.value as AccountRepository).getAccounts(
      mapOf(StringLookup.get(5346) to enabled),
    )

    return when (response) {
      is Result.Success -> {
        val result = ArrayList<AccountCategoryData>()
        val accounts = response.data

        // Inline groupBy shortName
        val grouped = LinkedHashMap<String, MutableList<Account>>()
        for (account in accounts) {
          // Accounts with equal short names share one list; for example, types A, B, A give group
          // A with the first and third accounts and group B with the second.
          val key = account.type.shortName
          var list = grouped[key]
          if (list == null) {
            list = ArrayList()
            grouped[key] = list
          }
          list.add(account)
        }

        // Inline iteration building AccountCategoryData
        for (entry in grouped.entries) {
          result.add(
            AccountCategoryData(
              StringUtils.toTitleCase(entry.key),
              entry.value,
            ),
          )
        }

        Result.Success(result)
      }
      is Result.Failed -> response.getFailedResult()
    }
  }
}
