/*
 * Holds the activation screen's state: a loading flag, one-shot result and error events, and the
 * currently selected code. The fetch and submit extension functions write their results here and
 * call reportFailure when a call fails.
 */
package app.activation2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth5.CodeLookupService
import app.auth5.VerifyService
import com.garvanix.android.models.Event
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import stringlookup.StringTable
import app.account.viewmodel.EventFactory
import kotlin.coroutines.CoroutineContext

class BraleFenViewModel : ViewModel, CoroutineScope {

    val repository: VerifyService
    val localSource: CodeLookupService

    val job = Job()
    /**
     * Coroutines launched in this scope run on the main thread, so they can set LiveData values
     * directly.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job
    val loading =
        MutableLiveData<Boolean>()
    val submitResult =
        MutableLiveData<Event<BraleFenCodeData>>()
    val fetchResult =
        EventFactory.create<Event<BraleFenCodeData>>()
    val validationErrors =
        MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()
    /**
     * The initial value comes from the string table, and ActivationTask compares it against other
     * table entries.
     */
    var currentCode = StringTable.lookup(14233)

    constructor(pvRepo: VerifyService, pvSrc: CodeLookupService) {
        this.repository = pvRepo
        this.localSource = pvSrc
    }

    /**
     * Field validation errors take priority. The plain message is posted only when the validation
     * map is empty.
     */
    fun reportFailure(pvResult: Result.Failed) {
        if (pvResult.validation.isNotEmpty()) {
            this.validationErrors.value = Event(pvResult.validation)
        } else {
            this.errorMessage.value = Event(pvResult.message)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops coroutines launched in this scope once the view model is
        // cleared.
        job.cancel()
    }

}
