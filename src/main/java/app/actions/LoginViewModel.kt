package app.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billing.api.AuthRepository
import app.billing.api.CredentialFormSubmitter
import app.billing.api.UserFetcher
import app.billing.api.UserProfileFetcher
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class LoginViewModel(val userRepository: AuthRepository, val accountRepository: CredentialFormSubmitter, val tokenRepository: UserFetcher, val prefsRepository: UserProfileFetcher) : ViewModel(), CoroutineScope {
    /**
     * Overwritten by every failure passed to handleFailure.
     */
    var forceLogout = false
    val scope: CompletableJob = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + scope
    val loading = MutableLiveData<Boolean>()
    val userDataEvent = MutableLiveData<Event<GenericUserData>>()
    val profileEvent = MutableLiveData<Event<GenericUserData>>()
    val transferEvent = MutableLiveData<Event<GenericUserData>>()
    val validationEvent = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val messageEvent = MutableLiveData<Event<String>>()
    var lastRequestTag: String = hhk.g_2.a(5486)

    companion object {
        /** Publishes the validation errors if there are any, otherwise the failure message. */
        @JvmStatic
        fun handleFailure(viewModel: LoginViewModel, f: Result.Failed) {
            // Set before either event is posted, so observers reading forceLogout see this
            // failure's value.
            viewModel.forceLogout = f.isForceLogout
            // Validation errors take precedence: the message is posted only when the validation
            // map is empty, so each failure posts exactly one event.
            if (!f.validation.isEmpty()) {
                viewModel.validationEvent.setValue(Event(f.validation))
            } else {
                viewModel.messageEvent.setValue(Event(f.message))
            }
        }
    }

    fun handleFailure(f: Result.Failed) = handleFailure(this, f)

    /** The add-payee OTP: the confirmed payee's data goes to profileEvent. */
    suspend fun addPayeeConfirmOtp(referenceNo: String, otp: String, otpReference: String) =
        TripleKeyFetchCoroutine(this, referenceNo, otp, otpReference).run()

    /** The add-biller OTP: the confirmed biller's data goes to userDataEvent. */
    suspend fun addBillerConfirmOtp(referenceNo: String, otp: String, otpReference: String) =
        TripleKeyRequestCoroutine(this, referenceNo, otp, otpReference).run()

    /** A new add-payee OTP; its data (reference and expiry) goes to transferEvent. */
    suspend fun addPayeeResendOtp(referenceNo: String) = SingleKeyFetchCoroutine(this, referenceNo).run()

    /** A new add-biller OTP; its data goes to transferEvent. */
    suspend fun addBillerResendOtp(referenceNo: String) = SingleKeyRequestCoroutine(this, referenceNo).run()

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared(), with the same scope that coroutineContext is built from.
        scope.cancel(null)
    }
}
