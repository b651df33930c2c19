/*
 * Submits a bill payment with customer and card name details through billRepository. It publishes
 * success data as an Event and passes failures to handleFailure.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray

suspend fun TransactionViewModel.payBillRetry(
    billerId: Int, custRef: String, custEmail: String,
    custPhone: String, custName: String, custAmount: String,
    cardName: String,
    items: JSONArray?, token: String,
) {
    // Unlike the other payment jobs, items may be null here, and it is handed to submit unchanged.
    val result = billRepository.submit(
        billerId, custRef, custEmail, hhk.g_2.a(34221), custPhone, custName,
        custAmount, cardName, items, token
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
