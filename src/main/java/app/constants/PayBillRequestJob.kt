/*
 * Submits a card payment that includes the CVV and a reference through transferRepository. Success
 * data is wrapped in an Event for userDataEvents, and failures go to handleFailure.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray

suspend fun TransactionViewModel.payBillRequest(
    billerId: Int, custRef: String, custEmail: String,
    custPhone: String, custName: String, custAmount: String,
    cardName: String, recurring: Boolean, cvv: String, items:
    JSONArray, reference: String,
) {
    val result = transferRepository.submit(
        billerId, custRef, custEmail, hhk.g_2.a(34206), custPhone, custName,
        custAmount, cardName, recurring, cvv, items, reference
    )

    when (result) {
        is Result.Success -> {
            userDataEvents.value = Event(result.data)
        }
        is Result.Failed -> {
            handleFailure(result)
        }
    }

    // Runs after both the success and the failure branch, so loading stops either way.
    isLoading.value = false
}
