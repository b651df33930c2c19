/*
 * Holds the state that the payments jobs and listeners share: the network clients they call,
 * Boolean loading flags, and Event-wrapped results as LiveData. A job awaits a client, posts a
 * success event or sends the failure to handleFailure or errorEvent, then resets its flag. The
 * class is a CoroutineScope on the main dispatcher, under the scope Job that onCleared cancels.
 */
package app.payments

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billers.validation.CategoriesFetcher
import app.billers.validation.StatusRequest
import com.garvanix.android.R
import com.garvanix.android.models.Biller
import com.garvanix.android.models.Event
import com.garvanix.android.models.PayeeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.ScheduledTransferData
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.network.SecondCallRequest
import app.network.ThirdCallRequest
import app.remote.SearchFetcher
import app.remote.UpdateFetcher
import strings.StringTable

class PaymentsViewModel(
    val secondCallRequest: SecondCallRequest,
    val statusRequest: StatusRequest,
    val thirdCallRequest: ThirdCallRequest,
    val categoriesFetcher: CategoriesFetcher,
    val updateFetcher: UpdateFetcher,
    val searchFetcher: SearchFetcher
) : ViewModel(), CoroutineScope {

    /**
     * Parent of coroutineContext, so coroutines launched on this CoroutineScope are cancelled when
     * onCleared cancels it.
     */
    val scope = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + scope

    /**
     * Flags hold null until first set; LoadPayeesJob and the submit jobs only ever set their flag
     * to false.
     */
    @JvmField val isSubmitting = MutableLiveData<Boolean>()
    @JvmField val isLoadingPayees = MutableLiveData<Boolean>()
    val isLoadingBillers = MutableLiveData<Boolean>()
    @JvmField val isLoadingSchedules = MutableLiveData<Boolean>()
    val isLoadingScheduledTransfers = MutableLiveData<Boolean>()
    @JvmField val isRefreshing = MutableLiveData<Boolean>()
    @JvmField val isDeleting = MutableLiveData<Boolean>()
    @JvmField val isConfirming = MutableLiveData<Boolean>()
    @JvmField val isSaving = MutableLiveData<Boolean>()
    @JvmField val isLoadingAccounts = MutableLiveData<Boolean>()
    /** The scheduled transfer's action: in progress, and tapped (ManageTransactionDetails' binding). */
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val actionClicked = MutableLiveData<Boolean>()

    /**
     * Success payloads are wrapped in a fresh Event per result; failures go to errorEvent or
     * validationErrorsEvent instead.
     */
    @JvmField val payeesEvent = MutableLiveData<Event<List<PayeeData>>>()
    val billersEvent = MutableLiveData<Event<List<Biller>>>()
    @JvmField val schedulesEvent = MutableLiveData<Event<List<ScheduledTransferData>>>()
    val scheduledTransfersEvent = MutableLiveData<Event<List<ScheduledTransferData>>>()
    /**
     * Shared by both submit jobs, so this event alone does not tell the search path from the
     * update path.
     */
    val submitResultEvent = MutableLiveData<Event<String>>()
    @JvmField val paymentSuccessEvent = MutableLiveData<Event<Unit>>()
    @JvmField val transferSuccessEvent = MutableLiveData<Event<Unit>>()
    @JvmField val deleteSuccessEvent = MutableLiveData<Event<Unit>>()
    @JvmField val cancelEvent = MutableLiveData<Event<Unit>>()
    val confirmEvent = MutableLiveData<Event<Unit>>()
    @JvmField val navigateEvent = MutableLiveData<Event<Unit>>()
    /**
     * Keyed map of message lists, copied from Result.Failed.validation when that map is non-empty.
     */
    val validationErrorsEvent = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorEvent = MutableLiveData<Event<String>>()
    /** The manage screen's save button (ManageEditActivity.processUiActions). */
    val uiActionEvent = MutableLiveData<Event<Unit>>()

    /**
     * Marks which refresh is pending; PendingRefreshAction compares it against a StringTable entry
     * before reloading, and ToastMessageListener overwrites it.
     */
    var pendingAction: String = StringTable.get(28459)

    enum class FontStyle(val fontRes: Int) {
        PLUS_JAKARTA_SANS_BOLD(R.font.plus_jakarta_sans_bold),
        PLUS_JAKARTA_SANS_MEDIUM(R.font.plus_jakarta_sans_medium)
    }

    companion object {
        /**
         * JvmStatic on this companion extension lets Java call it as a static method that takes
         * the text view as its first argument.
         */
        @JvmStatic
        fun AppCompatTextView.setFont(type: FontStyle) {
            // A font load that throws is printed and swallowed, so the current typeface stays
            // unchanged.
            try {
                val font = ResourcesCompat.getFont(context, type.fontRes)
                this.typeface = font
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Field-level validation takes precedence: with a non-empty validation map, only
     * validationErrorsEvent fires and the message is dropped; an empty map falls back to
     * errorEvent.
     */
    fun handleFailure(failed: Result.Failed) {
        if (failed.validation.isNotEmpty()) {
            validationErrorsEvent.value = Event(failed.validation)
        } else {
            errorEvent.value = Event(failed.message)
        }
    }

    /** Saves the edits to a favourite payee (ManageEditActivity). */
    suspend fun updatePayee(id: Int, accountName: String, accountNumber: String, nickname: String) =
        SubmitTransferJob(this, id, accountName, accountNumber, nickname).submit()

    /** Saves the edits to a favourite biller (ManageEditActivity). */
    suspend fun updateBiller(id: Int, alias: String, mainField: String, customerName: String) =
        SubmitPaymentJob(this, id, alias, mainField, customerName).submit()

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
