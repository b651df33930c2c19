/*
 * Asks the lookup service to update the linked account for the biller, account and code. On
 * success it posts the data as an Event to validateBillerLiveData, and on failure it posts the
 * message to messageLiveData. It clears the loading flag after either outcome.
 */
package app.billpay

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun primaryFetchCoroutine(receiver: BillPayViewModel, biller: String, account: String, code: String) {
    val pie = receiver.lookupService.updateLinkedAccount(
        biller,
        account,
        code
    )
    when (pie) {
        is Result.Success -> {
            receiver.validateBillerLiveData.setValue(
                Event(
                    pie.data
                )
            )
        }
        is Result.Failed -> receiver.messageLiveData.setValue(Event(pie.message))
    }

    receiver.loadingLiveData.setValue(false)
}
