package app.mfa3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.MFA
import com.garvanix.android.models.Result
import com.garvanix.android.models.User

import java.util.HashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.account.viewmodel.EventFactory
import app.mfa4.LoginHandler
import app.mfa4.MfaStatusRequester
import app.mfa4.RecordFetcher
import app.mfa4.SummaryFetcher

/**
 * Holds the auth flow's UI state; the continuation classes in this package use its repositories
 * and write its streams and errorCode.
 */
class AuthViewModel(

    val authRepository: RecordFetcher,

    val userRepository: MfaStatusRequester,

    val mfaRepository: SummaryFetcher,

    val deviceRepository: LoginHandler

) : ViewModel(), CoroutineScope {

    /** ------------------------------------------------------------
     *  COROUTINE ENGINE
     *  ------------------------------------------------------------ */

    val scope = Job()
    /**
     * Coroutines started through this scope begin on the main thread and are tied to scope, which
     * onCleared cancels.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + scope

    /** ------------------------------------------------------------
     *  UI LIVE DATA STREAMS
     *  ------------------------------------------------------------ */

    @JvmField val loadingLiveData = MutableLiveData<Boolean>()

    val mfaLiveData = MutableLiveData<Event<MFA>>()

    val userLiveData = MutableLiveData<Event<User>>()

    val messageLiveData = MutableLiveData<Event<String>>()

    val booleanLiveData = MutableLiveData<Event<Boolean>>()

    val identityLiveData = MutableLiveData<Event<Identity>>()

    val transactionLiveData = MutableLiveData<Event<Transaction>>()

    @JvmField val resetEvent = MutableLiveData<Event<Unit>>()

    @JvmField val retryEvent = MutableLiveData<Event<Unit>>()

    @JvmField val dismissEvent = MutableLiveData<Event<Unit>>()

    @JvmField val successEvent = MutableLiveData<Event<Unit>>()

    val cancelEvent = MutableLiveData<Event<Unit>>()

    val openEvent = MutableLiveData<Event<Unit>>()

    val closeEvent = MutableLiveData<Event<Unit>>()

    /**
     * Unlike the other streams, this one is built by EventFactory rather than a direct
     * MutableLiveData constructor.
     */
    @JvmField val finishEvent = EventFactory.create<Event<Unit>>()

    @JvmField val backEvent = MutableLiveData<Event<Unit>>()

    @JvmField val refreshEvent = MutableLiveData<Event<Unit>>()

    val validationLiveData = MutableLiveData<Event<HashMap<String, List<String>>>>()

    val errorLiveData = MutableLiveData<Event<String>>()

    /** DeviceDataDialog's right and left buttons (TouchAnimationListener / AltTouchAnimationListener). */
    val rightTapEvent = MutableLiveData<Event<Unit>>()
    val leftTapEvent = MutableLiveData<Event<Unit>>()

    /** ------------------------------------------------------------
     *  METADATA
     *  ------------------------------------------------------------ */

    var errorCode: String = StringLookup.StringTable.decode(36330)

    /** The error dialog's code (UitfActionLambda kind 0 passes it first, as errorCode). */
    val errorTitle: String get() = errorCode

    /**
     * Starts with errorCode's initial value; initializeMfa replaces it with the action name.
     */
    var lastAction: String = errorCode

    /** ------------------------------------------------------------
     *  MFA INITIALIZATION
     *  ------------------------------------------------------------ */

    fun initializeMfa(reference: String) {

        lastAction = "initialize_mfa"

        loadingLiveData.value = true

        // Launched in viewModelScope, not this class's own scope, so its lifetime follows the
        // ViewModel's built-in scope.
        viewModelScope.launch {

            when (
                val result =
                    authRepository.fetchRecord(
                        reference
                    )
            ) {

                is Result.Success -> {

                    mfaLiveData.setValue(
                        Event(result.data as MFA)
                    )
                }

                is Result.Failed -> {

                    errorLiveData.setValue(
                        Event(result.message)
                    )
                }
            }

            // Reached after both branches, so the loading flag set above resets once fetchRecord
            // returns Success or Failed.
            loadingLiveData.value = false
        }
    }

    /** Activates the soft token (PIN sheet's retry); the message or error is posted when it returns. */
    fun requestOtp() {
        viewModelScope.launch { ResultObserverCoroutine(this@AuthViewModel).run() }
    }

    /** Deactivates the soft token (confirm sheet); the message or error is posted when it returns. */
    suspend fun sendRequest() = LoadEventsContinuation(this).invoke(this)

    /** Logs in with the MFA login token and the challenge's transaction id (login_mfa). */
    suspend fun submitCredentials(userName: String, password: String) =
        SubmitCredentialsContinuation(this, userName, password).invoke(this)

    /** Sends the user's answer to the challenge transaction; a success posts booleanLiveData. */
    suspend fun authenticate(transaction: Transaction, identity: Identity, text: String) =
        TransactionResultPublisher(this, transaction, identity, text).publish()

    /** Polls for the pending challenge transaction; one found is posted to transactionLiveData. */
    fun verifyIdentity(identity: Identity, userRegistrationUrl: String) {
        viewModelScope.launch { VerifyIdentityContinuation(this@AuthViewModel, identity, userRegistrationUrl).invoke(this) }
    }

    /** ------------------------------------------------------------
     *  CLEANUP
     *  ------------------------------------------------------------ */

    override fun onCleared() {

        super.onCleared()

        // Cancels the Job after super.onCleared, stopping anything launched through
        // coroutineContext.
        scope.cancel()
    }
}

/** Posts [value] from the main thread, as the touch listeners emit their taps. */
fun <T> MutableLiveData<T>.emit(value: T) {
    this.value = value
}
