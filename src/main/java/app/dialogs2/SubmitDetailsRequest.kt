package app.dialogs2

import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * The fields are forwarded in their declared order, so reordering the arguments here changes what
 * the service receives.
 */
internal suspend fun BraleFenViewModel.submitDetails(
    firstField: String,
    secondField: String,
    thirdField: String,
    fourthField: String
) {
    when (val result = detailsRepository.fetchByFourKeys(firstField, secondField, thirdField, fourthField)) {
        is Result.Success<*> -> activationCodeResult.value = Event(result.data as BraleFenCodeData)
        is Result.Failed -> handleFailure(result)
    }
    loading.value = false
}
