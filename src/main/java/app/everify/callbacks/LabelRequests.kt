package app.everify.callbacks

import account.onboarding.OnboardingViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.ScreenContentsData
import kotlinx.coroutines.launch

/**
 * OnboardingProgressFragment's first button (clearEvent): the screen contents again (configFetcher,
 * as loadScreenContents) as the labels' request state, loading first.
 */
fun OnboardingViewModel.loadLabels(): LiveData<Event<Resource<List<UILabelModel?>?>>> {
    val labels = MutableLiveData<Event<Resource<List<UILabelModel?>?>>>(Event(Resource.Loading()))
    viewModelScope.launch {
        when (val result = configFetcher.fetchToken() as Result<*>) {
            is Result.Success -> labels.setValue(Event(Resource.Success((result.data as List<*>).filterIsInstance<ScreenContentsData>().map { UILabelModel.from(it) })))
            is Result.Failed -> labels.setValue(Event(Resource.Error(ErrorModel.ErrorModel.ApiBadRequest(result.errorCode, result.message))))
        }
    }
    return labels
}
