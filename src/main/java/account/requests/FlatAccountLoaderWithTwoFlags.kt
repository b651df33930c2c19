/*
 * Works like the one-flag flat loader but sends two filter keys, both set to true, in one request
 * map. On success the accounts are regrouped so that equal type short names are adjacent, with
 * groups in first-seen order. Within a group the original order is kept.
 */
package account.requests

import app.account.AccountRepository
import com.garvanix.android.models.Account
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import ocr.ValueHolder
import strings.StringLookup

/**
 * Same as [FlatAccountLoader], but sends two filter flags.
 */
class FlatAccountLoaderWithTwoFlags(val api: ValueHolder) {

  suspend fun loadFlatWithTwoFlags(): Result<List<Account>> {
    val enabled = true
    // The cast throws ClassCastException if api.value holds anything other than an
    // AccountRepository.
    val response = (api.value as AccountRepository).getAccounts(
      mapOf(
        StringLookup.get(5289) to enabled,
        StringLookup.get(5290) to enabled,
      ),
    )

    return when (response) {
      is Result.Success -> {
        val flatList = ArrayList<Account>()
        val accounts = response.data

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
