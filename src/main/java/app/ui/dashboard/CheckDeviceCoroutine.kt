/*
 * Requests a share-account token for serviceId, then signals deviceCheckResult on success or posts
 * the failure message to errorEvent; it touches no loading flag.
 */
package app.ui.dashboard

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal suspend fun checkDeviceCoroutine(viewModel: HomeViewModel,serviceId:String) {
    val result = viewModel.deviceCheckService.loadShareAccountToken(serviceId)
    when (result) {
        is Result.Success -> viewModel.deviceCheckResult.value = Event(Unit)
        is Result.Failed -> viewModel.errorEvent.value = Event(result.message)
    }
}
