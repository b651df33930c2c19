/*
 * Holds the rewards loader and the LiveData of rewards events for the dialog; it is also a
 * main-thread coroutine scope tied to its own job.
 */
package app.rewards

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.transfer.remote.RewardsListLoader
import com.garvanix.android.models.Event
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RewardsViewModel(public val repository: RewardsListLoader) : ViewModel(), CoroutineScope {

    private val job: CompletableJob = Job()
    val resultEvents = MutableLiveData<Event<RewardsState>>()

    override val coroutineContext: CoroutineContext = (Dispatchers.Main + job)

    public override fun onCleared() {
        super.onCleared()
        // Stops coroutines launched on this scope; viewModelScope launches are cancelled
        // separately.
        job.cancel(null)
    }
}
