/*
 * Holds the splash request's LiveData, which FetchResultCoroutine fills with the result, the error
 * message and the loading flag. Coroutines launched on this scope run on the main dispatcher under
 * one Job, which onCleared cancels.
 */
package app.splash

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth2.LoginHandler
import com.garvanix.android.models.Event
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the state of the splash request; its coroutines are cancelled when the model is cleared.
 */
class RequestViewModel(val repository: LoginHandler) : ViewModel(), CoroutineScope {
    val scope: CompletableJob = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + scope
    val loading = MutableLiveData<Boolean>()
    val successEvent = MutableLiveData<Event<Boolean>>()
    val errorEvent = MutableLiveData<Event<String>>()

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops every coroutine still running under it.
        scope.cancel(null)
    }
}
