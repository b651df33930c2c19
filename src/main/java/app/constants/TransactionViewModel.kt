package app.constants

import Ih.h0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import app.account.viewmodel.EventFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.mfa4.MfaFlaggedRepository
import app.mfa4.MfaRefNoRepository
import app.mfa4.MfaRefNoRequester
import app.mfa4.MfaRefNoRequester2
import app.mfa4.MfaTransferRequester
import app.mfa4.MfaVerifyRequester
import app.mfa4.PaymentSubmitUseCase
import app.mfa4.TransactionMfaRepository
import app.network.CountedRequest
import app.network.DetailedPaymentRequest
import app.network.PaymentRequest
import app.network.PaymentSubmitter
import app.network.QueryPoster
import app.network.RecordSubmitter
import app.network.RecordUpdater
import app.network.TransferRequest

class TransactionViewModel(
    val accountRepository: CountedRequest,
    val cardRepository: TransferRequest,
    val transferRepository: PaymentRequest,
    val historyRepository: QueryPoster,
    val profileRepository: RecordUpdater,
    val limitRepository: RecordSubmitter,
    val contactRepository: DetailedPaymentRequest,
    val billRepository: PaymentSubmitter,
    val cancelUseCase: MfaVerifyRequester,
    val submitUseCase: MfaRefNoRequester,
    val reviewUseCase: MfaFlaggedRepository,
    val detailedSubmitUseCase: TransactionMfaRepository,
    val transactionUseCase: MfaRefNoRepository,
    val statementUseCase: PaymentSubmitUseCase,
    val exportUseCase: MfaRefNoRequester2,
    val receiptUseCase: MfaTransferRequester,
    ) : ViewModel(), CoroutineScope {

    private val job = h0_2.a()

    /**
     * Coroutines in this scope run on the main thread and are tied to job. Cancelling job in
     * onCleared stops any still running.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val isLoading = MutableLiveData<Boolean>()
    val userDataEvents = MutableLiveData<Event<GenericUserData>>()
    val profileDataEvents = MutableLiveData<Event<GenericUserData>>()
    val successMessage = MutableLiveData<Event<String>>()
    val errorMessage = MutableLiveData<Event<String>>()
    val validationErrors = EventFactory.create()
    val failureMessage = MutableLiveData<Event<String>>()
    /**
     * This holds the code of the latest non-validation failure. Validation failures leave it
     * unchanged.
     */
    var lastErrorCode: String = hhk.g_2.a(34476)


    /**
     * Validation errors take precedence. If any are present, only validationErrors is notified and
     * lastErrorCode keeps its old value.
     */
    fun handleFailure(result: Result.Failed) {
        if (result.validation.isNotEmpty()) {
            validationErrors.setValue(Event(result.validation))
        } else {
            lastErrorCode = result.errorCode
            failureMessage.setValue(Event(result.message))
        }

    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
