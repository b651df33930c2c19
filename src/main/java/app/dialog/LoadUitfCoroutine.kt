/*
 * Fetches the UITF items and posts the payload, cast to UITFData, to uitfData. On failure it
 * stores the error code in pendingReference and posts the message. isRefreshing is then reset,
 * which ends the refresh that UitfEnrolledHandler raises before launching this.
 */
package app.dialog

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.UITFData

suspend inline fun ProductListViewModel.loadUitf() {
    when (val result = uitfRepository.fetchItems()) {
        is Result.Success -> uitfData.value = Event(result.data as UITFData)
        is Result.Failed -> {
            pendingReference = result.errorCode
            uitfError.value = Event(result.message)
        }
    }
    isRefreshing.value = false
}
