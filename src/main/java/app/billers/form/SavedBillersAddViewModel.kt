/*
 * Holds the state for the saved biller add screen and owns the coroutine scope that the load and
 * submit coroutines run in. Those coroutines call the three repositories and write results, errors
 * and the loading flag into the LiveData fields below. The screen observes these fields.
 */
package app.billers.form

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billers.validation.BillGroupFetcher
import app.billers.validation.LimitFetcher
import app.billing.api.FormSubmitter
import com.garvanix.android.models.BillGroup
import com.garvanix.android.models.Biller
import com.garvanix.android.models.Event
import com.garvanix.android.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.util.HashMap
import kotlin.coroutines.CoroutineContext

class SavedBillersAddViewModel(
    val billGroupRepository: BillGroupFetcher,
    val billerRepository: LimitFetcher,
    val userRepository: FormSubmitter
) : ViewModel(), CoroutineScope {
    /**
     * Every coroutine launched in this scope is a child of this job, so cancelling it stops all of
     * them.
     */
    private val job = Job()
    /**
     * Main dispatching lets the coroutines assign LiveData.value directly, which must happen on
     * the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val loading = MutableLiveData<Boolean>()
    val billGroups = MutableLiveData<Event<List<BillGroup>>>()
    val biller = MutableLiveData<Event<Biller>>()
    val user = MutableLiveData<Event<User>>()
    /**
     * This holds the validation map from a failed submit, keyed by String, with a list of messages
     * per key.
     */
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()

    var statusText = hhk.g_2.a(1979)

    override fun onCleared() {
        super.onCleared()
        // This runs when the view model is destroyed and cancels any fetch or submit still in
        // progress.
        job.cancel()
    }
}
