/*
 * Holds the state for a QR screen as LiveData: loading and success flags plus one-shot success and
 * error events wrapped in Event.
 */
package app.manage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Event
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

public class QrFlowViewModel() : ViewModel(), CoroutineScope {
    private val job = Job()
    /**
     * Coroutines on this scope run on the main thread and stop once job is cancelled in onCleared.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    @JvmField val loadingState = MutableLiveData<Boolean>()
    @JvmField val successState = MutableLiveData<Boolean>()
    @JvmField val successEvent = MutableLiveData<Event<Unit>>()
    @JvmField val errorEvent = MutableLiveData<Event<Unit>>()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
