/*
 * Holds transfer screen state as LiveData events and runs coroutines on the main dispatcher, tied
 * to one job. Validation results reach it through transferCompleted or showFailure, and
 * showFailure chooses between field errors and a plain message.
 */
package app.transfer2

import account.requests.FlatAccountLoaderWithFlag
import activation.JobFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository2.AnalyticsTracker
import app.billers.validation.SessionLookup
import app.network.FourthCallRequest
import app.strings.StringTable
import com.garvanix.android.models.Account
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.SendingModeData
import activation.AppDispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class TransferViewModel(
    val transferRepository: SessionLookup,
    val accountRepository: FlatAccountLoaderWithFlag,
    val configStore: FourthCallRequest,
    val analyticsTracker: AnalyticsTracker
) : ViewModel(), CoroutineScope {

    val job = JobFactory.create()

    /**
     * Adding the job to the context lets onCleared cancel every coroutine launched in this scope.
     */
    override val coroutineContext: CoroutineContext = AppDispatchers.main + job

    @JvmField val loading = MutableLiveData<Boolean>()
    val validationPassed = MutableLiveData<Event<Boolean>>()
    val transferCompleted = MutableLiveData<Event<Unit>>()
    val sendingModes = MutableLiveData<Event<List<SendingModeData>>>()
    val accounts = MutableLiveData<Event<List<Account>>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()
    @JvmField var selectedFilter = StringTable.get(1918)

    override fun onCleared() {
        super.onCleared()
        // Cancelling on clear stops coroutines from this scope from posting to LiveData after the
        // view model is cleared.
        job.cancel(null)
    }

    fun showFailure(failed: Result.Failed) {
        // Field errors take precedence, and the message is shown only when the validation map is
        // empty.
        if (failed.validation.isNotEmpty())
            validationErrors.setValue(Event(failed.validation))
        else errorMessage.setValue(Event(failed.message))
    }
}
