package app.mps.actions

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * mfaToken may be null; verify treats null and blank alike, so null is sent as "".
 */
suspend fun MpsViewModel.updateUserProfile(
    profileId: String,
    mfaToken: String?,
    oldToken: String
) {
    val result =
        userProfileRepository.verify(profileId, mfaToken.orEmpty(), oldToken)
    when (result) {
        is Result.Failed -> {
            errorLiveData.setValue(Event(result.message))
        }
        is Result.Success -> {
            mfaLiveData.setValue(Event(result.data))
        }
    }
    // The loading flag is cleared after both failure and success.
    loadingLiveData.setValue(false)
}
