/*
 * Verifies a mobile number and reference through the repository and posts the data as a one-shot
 * submit event, or hands a failure to reportFailure. Either way it then clears the loading flag.
 */
package app.activation2

import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun BraleFenViewModel.submitActivationCode(pvMobile: String, pvRef: String) {
    when (val lvResult = repository.verify(pvMobile, pvRef)) {
        is Result.Success -> {
            this.submitResult.value = Event(lvResult.data as BraleFenCodeData)
        }
        is Result.Failed -> {
            this.reportFailure(lvResult)
        }
    }
    this.loading.value = false
}
