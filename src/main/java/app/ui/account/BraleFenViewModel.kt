/*
 * Holds the LiveData a device-removal screen observes: a loading flag, the success payload, field
 * validation errors and a general error message, with each result wrapped in Event. Its coroutine
 * context runs on the main dispatcher with a job from JobFactory. onCleared cancels that job, so
 * pending work stops with the view model.
 */
package app.ui.account

import activation.JobFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth2.DeviceRemover
import com.garvanix.android.models.Event
import com.garvanix.android.models.BraleFenCodeData
import activation.AppDispatchers as MainDispatcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import strings.StringTable

class BraleFenViewModel(
    val repository: DeviceRemover
) : ViewModel(), CoroutineScope {
    val scope = JobFactory.create()
    override val coroutineContext: CoroutineContext = MainDispatcher.main + scope

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val activationResult: MutableLiveData<Event<BraleFenCodeData>> = MutableLiveData()
    val validationErrors: MutableLiveData<Event<HashMap<String, List<String>>>> = MutableLiveData()
    val errorMessage: MutableLiveData<Event<String>> = MutableLiveData()
    /**
     * screenState starts as a table string and is a plain var, so changes to it are not observed.
     */
    var screenState: String = StringTable.get(22721)

    override fun onCleared() {
        super.onCleared()
        this.scope.cancel(null)
    }
}
