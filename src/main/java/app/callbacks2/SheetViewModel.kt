/*
 * Holds the sheet's state as LiveData and runs one biometric check through the repository, turning
 * the result into a success or an error event. Its coroutine scope uses the main dispatcher under
 * a Job, and onCleared cancels that Job, ending any coroutine launched in the scope.
 */
package app.callbacks2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth2.BiometricVerifier
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class SheetViewModel(
        private val repository: BiometricVerifier
) : ViewModel(), CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val loading = MutableLiveData<Boolean>()
    @JvmField val closeEvent = MutableLiveData<Event<Unit>>()
    val successEvent = MutableLiveData<Event<String>>()
    val errorEvent = MutableLiveData<Event<String>>()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * The when is an expression, so it must cover every Result case. Whichever branch runs, also
     * then sets loading to false. setValue must be called on the main thread.
     */
    internal suspend fun loadResult() = when (
        val result = repository.verifyBiometric(hhk.g_2.a(11856))
        ) {
        is Result.Success -> successEvent.setValue(Event(result.data))
        is Result.Failed -> errorEvent.setValue(Event(result.message))
    }.also {
        loading.setValue(false)
    }
}
