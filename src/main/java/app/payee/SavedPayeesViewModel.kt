/*
 * Runs the load and sort requests for the saved payee screen and reports their outcome through
 * LiveData. Each request sets screenName, sets loading to true, runs in viewModelScope and sets
 * loading back to false once the call returns. Successes go to payeeListResult or toastMessage,
 * failures go to errorMessage, and each is wrapped in Event.
 */
package app.payee

import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.viewmodel.EventFactory
import app.billing.api.PayeeSorter
import app.network.SecondCallRequest
import com.garvanix.android.models.Event
import com.garvanix.android.models.PayeeData
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SavedPayeesViewModel(
    private val payeeRepository: SecondCallRequest,
    private val savedPayeeSource: PayeeSorter
) : ViewModel(), CoroutineScope {

    private val job = Job()
    /**
     * Backs the CoroutineScope interface; the launches below use viewModelScope instead, so
     * cancelling job in onCleared affects only coroutines started on this scope directly.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val loading = MutableLiveData<Boolean>()
    val payeeListResult = MutableLiveData<Event<List<PayeeData>>>()
    val toastMessage: MutableLiveData<Event<String>> = EventFactory.create()
    val payeeMap = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()

    var screenName: String = hhk.g_2.a(18402)

    fun loadPayees() {
        screenName = "payee_list"
        loading.setValue(true)
        viewModelScope.launch {
            // Passes false to requestStatusFlagged; a Success carries the payee list and a Failed
            // carries its message.
            when (val result = payeeRepository.requestStatusFlagged(false)) {
                is Result.Success -> {
                    payeeListResult.setValue(Event(result.data))
                }
                is Result.Failed -> {
                    errorMessage.setValue(Event(result.message))
                }
            }
            // Runs after either branch, so loading returns to false on success and on failure
            // alike.
            loading.setValue(false)
        }
    }

    fun sortPayees(payees: ArrayList<PayeeData>) {
        screenName = "sort_payee"
        loading.setValue(true)

        viewModelScope.launch {
            // The Success data is the message shown as a toast, which makes the fragment reset its
            // mode and reload.
            val result = savedPayeeSource.sortPayees(payees)
            when (result) {
                is Result.Success -> {
                    toastMessage.setValue(Event(result.data))
                }
                is Result.Failed -> {
                    errorMessage.setValue(Event(result.message))
                }
            }
            loading.setValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel(null) // cancels the scope's job
    }
}
