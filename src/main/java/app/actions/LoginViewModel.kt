package app.actions

import Ih.g0_2
import Ih.h0_2
import Nh.s_2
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
import kotlinx.coroutines.CoroutineScope

class LoginViewModel(val userRepository: AuthRepository, val accountRepository: CredentialFormSubmitter, val tokenRepository: UserFetcher, val prefsRepository: UserProfileFetcher) : ViewModel(), CoroutineScope {
    /**
     * Overwritten by every failure passed to handleFailure.
     */
    var forceLogout = false
    val scope: g0_2 = h0_2.a()
    override val coroutineContext: CoroutineContext = s_2.a + scope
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
                viewModel.validationEvent.k(Event(f.validation))
            } else {
                viewModel.messageEvent.k(Event(f.message))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared(), with the same scope that coroutineContext is built from.
        scope.j(null)
    }
}
