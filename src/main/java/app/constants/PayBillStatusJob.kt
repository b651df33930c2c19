/*
 * Submits biller and customer details, keyed by sessionId, through cardRepository. It then emits
 * success data on userDataEvents or hands the failure to handleFailure, and clears isLoading last.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray

suspend fun TransactionViewModel.payBillStatus(
    billerId: Int, billerCode: String, custName: String,
    phone: String, currency: String, billerName: String,
    recurring: Boolean, items: JSONArray, sessionId: String,
) {
    // A value from hhk.g_2.a is placed fourth, between custName and phone.
    val result = cardRepository.submit(
        billerId, billerCode, custName, hhk.g_2.a(34276), phone, currency,
        billerName, recurring, items, sessionId
    )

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
