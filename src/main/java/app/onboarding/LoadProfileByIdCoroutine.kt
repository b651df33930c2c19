/*
 * Loads the profile for userId through consentRepository, then posts the first name (after
 * StringUtils.toTitleCase) or the failure message, and clears loading.
 */
package app.onboarding

import app.util.StringUtils
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend (CoroutineScope) -> Unit type, so an instance can be handed to launch as
 * its block; the scope argument is not used.
 */
class LoadProfileByIdCoroutine(private val viewModel: OnBoardingViewModel, private val userId: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val res = viewModel.consentRepository.loadProfile(userId)) {
            is Result.Success -> {
                viewModel.firstNameEvent.value = Event(StringUtils.toTitleCase(res.data.firstName))
            }

            is Result.Failed -> viewModel.errorEvent.value = Event(res.message)
        }

        viewModel.loading.value = false
    }
}
