package app.ui.dashboard

import android.os.Build
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

class SubmitDeviceCoroutine(
    val viewModel: HomeViewModel,
    val encryptedKey: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Sends the device model string with the encrypted key. Success posts whether the device
        // is registered to flagEvent, failure posts the message to errorEvent.
        val result = viewModel.appConfigSource.checkDevice(Build.MODEL, encryptedKey)
        when(result) {
            is Result.Success -> viewModel.flagEvent.value = Event(result.data)
            is Result.Failed -> viewModel.errorEvent.setValue(Event(result.message))
        }
    }
}
