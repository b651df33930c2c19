package app.ui.dashboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's device status check on the logged-out path (ProfileUpdateCallback kind 0): the
 * device id set through updateDeviceId goes to the device check (SubmitDeviceCoroutine), whose
 * answer lands in flagEvent or errorEvent; the loading flag the caller raised is then cleared.
 * The caller passes no completion, so [completion] is always null.
 */
class DeviceStatusRequest(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SubmitDeviceCoroutine(viewModel, viewModel.deviceId).invoke(scope)
        viewModel.isLoading.value = false
    }
}
