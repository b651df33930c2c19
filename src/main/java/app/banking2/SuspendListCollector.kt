/*
 * Loads grouped accounts into accountCategoriesResult, posting an empty list on failure; loading
 * is cleared either way.
 */
package app.banking2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal suspend fun BankingViewModel.collectList() {
    when (val result = remote.groupAccounts()) {
        is Result.Success -> accountCategoriesResult.value = Event(result.data)
        is Result.Failed -> accountCategoriesResult.value = Event(ArrayList())
    }
    loading.value = false
}
