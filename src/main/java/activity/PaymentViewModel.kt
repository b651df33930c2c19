/*
 * Holds the LiveData that a payment screen observes, and runs coroutines in its own scope built
 * from the main dispatcher and a private Job. SubmitSuspendLambda writes its outcome into these
 * fields. Cancelling the job in onCleared stops any coroutine still running in this scope.
 */
package activity

import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Event
import app.repository2.MapRequester as PaymentRepository
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import strings.EncodedStrings

class PaymentViewModel(val repository: PaymentRepository) : ViewModel(), CoroutineScope {

    val job = Job()

    /**
     * Main is needed because coroutines in this scope assign LiveData.value directly, and that
     * setter must run on the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val loading = MutableLiveData<Boolean>()
    val messageEvent = MutableLiveData<Event<String>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()

    var status: String = EncodedStrings.decode(38927)

    override fun onCleared() {
        super.onCleared()
        job.cancel(null)
    }

}
