/*
 * Follows the same flow as primaryFetchCoroutine but submits through the receipt repository.
 * Success data goes to validateBillerLiveData and a failure message goes to messageLiveData, each
 * wrapped in an Event, and then loading is set to false.
 */
package app.billpay

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun secondaryFetchCoroutine(
    receiver: BillPayViewModel,
    biller: String,
    account: String,
    code: String
) {
    val pie = receiver.receiptRepository.submit(
        biller,
        account,
        code
    )
    when (pie) {
        is Result.Success -> receiver.validateBillerLiveData.setValue(
            Event(
                pie.data
            )
        )
        is Result.Failed -> receiver.messageLiveData.setValue(Event(pie.message))
    }

    receiver.loadingLiveData.setValue(false)
}
