/*
 * Submits bill type, category and transaction details through accountRepository. A success's data
 * goes to userDataEvents, failures go to handleFailure, and isLoading is then set to false.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray

suspend fun TransactionViewModel.payBillRefresh(
    billType: Int,
    category: Int,
    transactionRef: String,
    type: String,
    currency: String,
    recurring: Boolean,
    items: JSONArray,
    token: String,
) {
    // A value from hhk.g_2.a goes in as the third argument, after category.
    val result = accountRepository.submit(
        billType, category, hhk.g_2.a(34285), transactionRef, type,
        currency, recurring, items, token)

    when (result) {
        is Result.Success -> {
            userDataEvents.value = Event(result.data)
        }
        is Result.Failed -> {
            handleFailure(result)
        }
    }

    isLoading.value = false
}
