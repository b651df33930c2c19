/*
 * Holds the device list screen's state in LiveData that loadDevices writes. It also acts as its
 * own coroutine scope, tied to job.
 */
package app.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import StringLookup.StringTable
import app.auth2.DeviceRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.DeviceData
import com.garvanix.android.models.Event
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class DeviceListViewModel(val repository: DeviceRepository) : ViewModel(), CoroutineScope {

    val job = Job()

    /**
     * The context combines the main dispatcher with job for every coroutine this scope starts.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + job

    val loading = MutableLiveData<Boolean>()
    val devices = MutableLiveData<Event<List<DeviceData>>>()
    val error = MutableLiveData<Event<String>>()

    var selectedId = StringTable.get(28760)

    override fun onCleared() {
        super.onCleared()
        // Cancelling job stops every coroutine still running in this scope once the ViewModel is
        // discarded.
        job.cancel(null)
    }
}
