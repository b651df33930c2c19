/*
 * Loads the profile without a service id into profileData or errorEvent, then clears
 * profileLoading, the same flag loadProfile(serviceId) raises and clears.
 */
package app.ui.dashboard

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend internal fun profileLoadCoroutine(viewModel: HomeViewModel) {
    when (val result = viewModel.profileRepository.loadProfile()) {
        is Result.Success -> viewModel.profileData.value = Event(result.data)
        is Result.Failed -> viewModel.errorEvent.value = Event(result.message)
    }
    viewModel.profileLoading.value = false
}
