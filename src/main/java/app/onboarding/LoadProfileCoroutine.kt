/*
 * Like the by-id loader but with no id: profileRepository.loadProfile() supplies the profile, and
 * the first name or failure message is posted before loading clears.
 */
package app.onboarding

import app.util.StringUtils
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadProfileCoroutine(private val viewModel: OnBoardingViewModel) {
    suspend fun invoke() {
        when (val res = viewModel.profileRepository.loadProfile()) {
            is Result.Success -> viewModel.firstNameEvent.value = Event(StringUtils.toTitleCase(res.data.firstName))
            is Result.Failed -> viewModel.errorEvent.value = Event(res.message)
        }

        viewModel.loading.value = false
    }
}
