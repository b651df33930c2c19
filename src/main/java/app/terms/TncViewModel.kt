package app.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activation.result.CallB
import app.activation.result.CallC
import com.garvanix.android.models.Event
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Tracks the user's terms choice and exposes busy state and outcomes as LiveData, each result
 * wrapped in Event.
 */
class TncViewModel(private val agreeRepo: CallB, private val disagreeRepo: CallC) : ViewModel(),
    CoroutineScope {
    private val job = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job
    @JvmField val loading = MutableLiveData<Boolean>()
    val agreeSuccess = MutableLiveData<Event<Unit>>()
    val disagreeSuccess = MutableLiveData<Event<Unit>>()
    @JvmField val showEvent = MutableLiveData<Event<Unit>>()
    @JvmField val closeEvent = MutableLiveData<Event<Unit>>()
    @JvmField val successEvent = MutableLiveData<Event<Unit>>()
    @JvmField val errorEvent = MutableLiveData<Event<Unit>>()
    @JvmField val loadingEvent = MutableLiveData<Event<Unit>>()
    val errorMessage = MutableLiveData<Event<String>>()
    @JvmField val unitEvent = MutableLiveData<Event<Unit>>()
    var tncChoice = hhk.g_2.a(34698)
    // The screen's content as the terms screen asks for it again after a failed answer: tncState
    // builds it and posts it on contentData.
    val contentData = MutableLiveData<TncContent>()
    @JvmField val tncState = TncState(contentData)

    fun requestRetry() {
        // Nothing here clears loading; setLoading is the way to reset it after showEvent is
        // handled.
        loading.value = true
        showEvent.value = Event(Unit)
    }

    /**
     * The terms screen's Agree (its binding's primary button): the same step as the other terms
     * bindings' agree, handed on to the screen's show event (ActionLambda 0 opens sign-up, or agrees
     * for a logged-in user).
     */
    fun accept() = requestRetry()

    fun setLoading(busy: Boolean) {
        loading.value = busy
    }

    fun agreeToTnc() {
        // Set before the request starts, so tncChoice holds the choice even if the call fails.
        tncChoice = "tnc_agree"
        loading.value = true
        viewModelScope.launch {
            when (val result = agreeRepo.execute()) {
                is Result.Success -> {
                    agreeSuccess.value = Event(result.data)
                }

                is Result.Failed -> errorMessage.value = Event(result.message)
            }
            // Runs after either branch, so a failed call also ends the busy state.
            loading.value = false
        }
    }

    fun disagreeToTnc() {
        tncChoice = "tnc_disagree"
        loading.value = true
        viewModelScope.launch {
            when (val result = disagreeRepo.execute()) {
                is Result.Success -> {
                    disagreeSuccess.value = Event(result.data)
                }

                is Result.Failed -> errorMessage.value = Event(result.message)
            }
            loading.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels work on this class's own scope; the agree and disagree calls run on
        // viewModelScope, which the ViewModel cancels itself.
        job.cancel()
    }
}

/**
 * The terms screen's content: the title it shows, the list of values it hands on to the
 * application, and its answer buttons (the choices TncViewModel records in tncChoice).
 */
data class TncContent(
    val title: String,
    val validationData: ListOfValidationData?,
    val button: Buttons,
) {
    data class Buttons(val buttons: List<String>)
}

/**
 * Builds the terms screen's content again from what the screen holds (TermsActivityV2 asks for
 * it after a failed answer) and posts it on the view model's contentData.
 */
class TncState(private val contentData: MutableLiveData<TncContent>) {
    fun screenContentRequest(title: String, validationData: ListOfValidationData?) {
        contentData.value = TncContent(title, validationData, TncContent.Buttons(listOf(AGREE, DISAGREE)))
    }

    companion object {
        const val AGREE = "tnc_agree"
        const val DISAGREE = "tnc_disagree"
    }
}
