/*
 * Fetches the enrollment summary and posts it to uitfEnrolled. On failure it keeps the error code
 * in pendingReference and posts the message to uitfError. isProcessing is cleared after either
 * branch.
 */
package app.dialog

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend inline fun ProductListViewModel.loadAgreement() {
    when (val result = enrollmentRepository.fetchSummary()) {
        is Result.Success -> uitfEnrolled.value = Event(result.data)
        is Result.Failed -> {
            pendingReference = result.errorCode
            uitfError.value =
                Event(result.message)
        }
    }

    isProcessing.value = false
}
