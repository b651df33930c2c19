/*
 * Holds the checkbook screen's state as LiveData. The order and user-fetch extension functions
 * write their results here. A failure from either one goes through handleFailure, which records
 * forceLogout and posts either validation errors or a message.
 */
package app.base.sheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.accounts.ListingLoader
import app.accounts.RequestPoster
import app.accounts.UserFetcher
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.OrderCheckbookResultData
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class OrderCheckbookViewModel(
    internal val orderRepository: RequestPoster,
    listingLoader: ListingLoader,
    internal val statusRepository: UserFetcher
) : ViewModel(), CoroutineScope {

    /**
     * The scope runs on Dispatchers.Main, so LiveData.value can be set directly. Cancelling job in
     * onCleared cancels every coroutine launched in this scope.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val loading = MutableLiveData<Boolean>()
    val userData = MutableLiveData<Event<GenericUserData>>()
    val orderResult = MutableLiveData<Event<OrderCheckbookResultData>>()
    val userDataResult = MutableLiveData<Event<GenericUserData>>()
    /**
     * Maps each key to its list of validation messages, taken from a failed result.
     */
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()


    /**
     * A status string kept for callers, which this code never changes.
     */
    var currentStatus = hhk.g_2.a(5045)
    var forceLogout: Boolean = false

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    companion object {
        internal fun handleFailure(
            viewModel: OrderCheckbookViewModel,
            result: Result.Failed
        ) {
            // forceLogout is overwritten on every failure, before any event is posted.
            viewModel.forceLogout = result.isForceLogout
            // Validation errors take priority. When the map is non-empty, only validationErrors
            // fires and the failure message is not posted.
            if (result.validation.isNotEmpty()) {
                viewModel.validationErrors.value = Event(result.validation)
            } else {
                viewModel.errorMessage.value = Event(result.message)
            }
        }
    }
}
