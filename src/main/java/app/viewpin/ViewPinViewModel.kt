/*
 * Holds observable state as LiveData fields for the sheet layout to bind to, and runs coroutines
 * on the main thread under a job tied to the view model's life. actionEvents wraps each action in
 * an Event, so the fragment's EventObserver dismisses once per action, and onCleared cancels the
 * job.
 */
package app.viewpin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote2.AndroidTextBase
import app.remote2.CreditCardByCodeContinuation
import app.transfer.remote.CreditCardSummaryLoader
import com.garvanix.android.models.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class ViewPinViewModel(
    private val stringTable: AndroidTextBase,
    private val creditCardByCode: CreditCardByCodeContinuation,
    private val creditCardSummaryLoader: CreditCardSummaryLoader
) : ViewModel(), CoroutineScope {
    private val viewModelJob = Job()

    /**
     * Coroutines launched in this scope run on the main dispatcher as children of viewModelJob, so
     * cancelling that job cancels all of them.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + viewModelJob

    @JvmField val loading = MutableLiveData<Boolean>()

    val code = MutableLiveData<String>()

    val pkid = MutableLiveData<String>()


    val descriptionVisible = MutableLiveData<Boolean>()
    val mobileNumberHintVisible = MutableLiveData<Boolean>()

    val amount = MutableLiveData<String>()
    val otp = MutableLiveData<String>()

    val error = MutableLiveData<String?>()

    val dobTextError = MutableLiveData<String?>()

    val textError = MutableLiveData<String?>()

    val buttonEnabled = MutableLiveData<Boolean?>()

    val headerDescription = MutableLiveData<String?>()

    val title = MutableLiveData<String?>()

    val message = MutableLiveData<String>()

    val mobileNumber = MutableLiveData<String>()
    val dob = MutableLiveData<String>()
    val pin = MutableLiveData<String>()
    val confirmPin = MutableLiveData<String>()
    val description = MutableLiveData<String?>()
    val otpError = MutableLiveData<String?>()
    val pinError = MutableLiveData<String?>()

    @JvmField val actionEvents = MutableLiveData<Event<Unit>>()

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
