/*
 * Fetches the default reference number into referenceNumberData, or its failure message into
 * errorEvent; unlike the other loaders it sets no loading flag.
 */
package app.ui.dashboard

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal suspend fun referenceNumberCoroutine(viewModel: HomeViewModel) {
    val result = viewModel.referenceNumberRepository.fetchDefault()
    when (result) {
        is Result.Success -> viewModel.referenceNumberData.value = Event(result.data)
        is Result.Failed -> viewModel.errorEvent.value = Event(result.message)
    }
}
