/*
 * Looks up a code through the view model's local source and posts the data as a one-shot fetch
 * event, or hands a failure to reportFailure. In either case it then clears the loading flag.
 */
package app.activation2

import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun BraleFenViewModel.fetchActivationCode(pvCode: String) {
    when (val lvResult = localSource.lookupCode(pvCode)) {
        is Result.Success -> {
            this.fetchResult.value = Event(lvResult.data as BraleFenCodeData)
        }
        is Result.Failed -> {
            this.reportFailure(lvResult)
        }
    }
    this.loading.value = false
}
