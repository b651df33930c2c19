/*
 * Submits a bill payment with customer, account, card-token and tenant details through
 * contactRepository. It then publishes the returned data as an Event on userDataEvents, or passes
 * the failure to handleFailure, and finally clears isLoading.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.TransactionDetailData
import org.json.JSONArray

suspend fun TransactionViewModel.payBillDetail(
    billerId: Int, custRef: String, custEmail: String,
    custPhone: String, custName: String, custAmount: String,
    cardName: String, recurring: Boolean,
    customerId: String, accountId: String,
    cardType: String,
    cardToken: String,
    cardIssuer: String,
    tenantId: String,
    transactionDetail: TransactionDetailData,
    items: JSONArray,
    token: String,
) {
    // Besides the caller's values, two values from hhk.g_2.a are passed: one after custEmail and
    // one after tenantId.
    val result = contactRepository.submit(
        billerId, custRef, custEmail, hhk.g_2.a(34266), custPhone, custName,
        custAmount, cardName, recurring, customerId,
        accountId, cardType, cardToken, cardIssuer,
        tenantId, hhk.g_2.a(34267), transactionDetail, items, token
    )

    when (result) {
        is Result.Success -> {
            userDataEvents.value = Event(result.data)
        }
        is Result.Failed -> {
            handleFailure(result)
        }
    }

    // This runs after either branch, so the loading state ends once the result is handled.
    isLoading.value = false
}
