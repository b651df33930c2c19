package app.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activation.result.CallB
import app.activation.result.CallC
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Tracks the user's terms choice and exposes busy state and outcomes as LiveData, each result
 * wrapped in Event.
 */
class TncViewModel(private val agreeRepo: CallB, private val disagreeRepo: CallC) : ViewModel(),
    CoroutineScope {
    private val job = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job
    @JvmField val loading = MutableLiveData<Boolean>()
    val agreeSuccess = MutableLiveData<Event<Unit>>()
    val disagreeSuccess = MutableLiveData<Event<Unit>>()
    @JvmField val showEvent = MutableLiveData<Event<Unit>>()
    @JvmField val closeEvent = MutableLiveData<Event<Unit>>()
    @JvmField val successEvent = MutableLiveData<Event<Unit>>()
    @JvmField val errorEvent = MutableLiveData<Event<Unit>>()
    @JvmField val loadingEvent = MutableLiveData<Event<Unit>>()
    val errorMessage = MutableLiveData<Event<String>>()
    @JvmField val unitEvent = MutableLiveData<Event<Unit>>()
    var tncChoice = hhk.g_2.a(34698)

    fun requestRetry() {
        // Nothing here clears loading; setLoading is the way to reset it after showEvent is
        // handled.
        loading.value = true
        showEvent.value = Event(Unit)
    }

    fun setLoading(busy: Boolean) {
        loading.value = busy
    }

    fun agreeToTnc() {
        // Set before the request starts, so tncChoice holds the choice even if the call fails.
        tncChoice = "tnc_agree"
        loading.value = true
        viewModelScope.launch {
            when (val result = agreeRepo.execute()) {
                is Result.Success -> {
                    agreeSuccess.value = Event(result.data)
                }

                is Result.Failed -> errorMessage.value = Event(result.message)
            }
            // Runs after either branch, so a failed call also ends the busy state.
            loading.value = false
        }
    }

    fun disagreeToTnc() {
        tncChoice = "tnc_disagree"
        loading.value = true
        viewModelScope.launch {
            when (val result = disagreeRepo.execute()) {
                is Result.Success -> {
                    disagreeSuccess.value = Event(result.data)
                }

                is Result.Failed -> errorMessage.value = Event(result.message)
            }
            loading.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels work on this class's own scope; the agree and disagree calls run on
        // viewModelScope, which the ViewModel cancels itself.
        job.cancel()
    }
}
