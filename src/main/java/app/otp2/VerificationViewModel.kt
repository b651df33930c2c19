/*
 * Holds shared state for the request extensions in this package: injected repositories, LiveData
 * outputs and a coroutine scope. The extensions set isLoading, call one repository inside launch,
 * post success to a response LiveData and pass failures to handleFailure; onCleared cancels
 * viewModelJob to stop pending requests.
 */
package app.otp2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api3.CheckedRequestRunner
import app.api3.ValidatedDetailFetcher
import app.api3.ValidatedRequestRunner
import app.api3.ValidatedSubmitThreeFields
import app.remote6.RequestLogin
import app.remote6.StringRequester
import app.remote6.SubmitRequester
import app.remote6.VerificationRequester
import com.garvanix.android.models.Event
import com.garvanix.android.models.MAADrataRoResponse
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.Result
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class VerificationViewModel(
    val otpRepository: SubmitRequester,
    val activationCodeRepository: StringRequester,
    val braleFenRepository: RequestLogin,
    val codeDataRepository: VerificationRequester,
    val pinRepository: ValidatedSubmitThreeFields,
    val accountRepository: CheckedRequestRunner,
    val sessionRepository: ValidatedRequestRunner,
    val validationRepository: ValidatedDetailFetcher

): ViewModel(), CoroutineScope {

    /**
     * Parent of every coroutine launched from this scope; cancelling it in onCleared cancels them
     * all.
     */
    private val viewModelJob =  Job()

    /**
     * Main dispatcher so results can be assigned to LiveData.value directly, which must happen on
     * the main thread.
     */
    override val coroutineContext = Dispatchers.Main + viewModelJob

    val isLoading = MutableLiveData<Boolean>()

    val drataRoResponse = MutableLiveData<Event<MAADrataRoResponse>>()

    val activationCodeResponse = MutableLiveData<Event<MAABraleFenCodeData>>()

    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()

    val secondDrataRoResponse = MutableLiveData<Event<MAADrataRoResponse>>()

    val errorMessage = MutableLiveData<Event<String>>()
    val braleFenResponse = MutableLiveData<Event<MAABraleFenCodeData>>()

    var errorCode = hhk.g_2.a(36473)

    /**
     * Records the error code, then reports either the validation map or the message, never both;
     * an empty validation map falls back to errorMessage.
     */
    fun handleFailure(result: Result.Failed) {
        errorCode = result.errorCode

        if (result.validation.isNotEmpty())
            validationErrors.value =
                Event(result.validation)
        else
            errorMessage.value = Event(result.message)
    }

    override fun onCleared() {
        super.onCleared()

        viewModelJob.cancel()
    }

}
