package app.splash

import Ih.g0_2
import Ih.h0_2
import Nh.s_2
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
    val scope: g0_2 = h0_2.a()
    override val coroutineContext: CoroutineContext = s_2.a + scope
    /**
     * FetchResultCoroutine sets this false after posting a response.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * Success carries the repository's Boolean data, and failure carries its message.
     */
    val successEvent = MutableLiveData<Event<Boolean>>()
    val errorEvent = MutableLiveData<Event<String>>()

    override fun onCleared() {
        super.onCleared()
        scope.j(null)
    }
}
