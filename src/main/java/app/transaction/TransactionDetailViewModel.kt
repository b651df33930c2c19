/*
 * Holds the state of the transaction detail screen and runs its requests in a main-dispatcher
 * scope tied to the ViewModel's lifetime. Each submit method sets loading, then launches the
 * matching top-level function, which posts a success event and clears loading. loadDeviceLimit
 * posts the device list. All failures go to handleFailure, which sends validation maps and plain
 * messages to separate LiveData. Every result is wrapped in an Event.
 */
package app.transaction

import app.billers.validation.TransactionRequestSender
import app.mfa4.PaymentFormSubmitter
import app.auth2.DeviceLimitService
import com.garvanix.android.models.DeviceData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.widget.EditText
import com.garvanix.android.models.TransactionDetailData
import org.json.JSONArray

// File: app/transaction/TransactionDetailViewModel.kt

class TransactionDetailViewModel(val repository: TransactionRequestSender, val apiService: PaymentFormSubmitter, val deviceLimitService: DeviceLimitService) : ViewModel(), CoroutineScope {
	/**
	 * Parent of every launched coroutine; cancelling it in onCleared stops pending requests.
	 */
	private val job = Job()
	/**
	 * The main dispatcher lets coroutines assign LiveData.value directly, which must happen on the
	 * main thread.
	 */
	override val coroutineContext: CoroutineContext =
		Dispatchers.Main + job
    val loading = MutableLiveData<Boolean>()
    val userData = MutableLiveData<Event<GenericUserData>>()
	val resultEvent = MutableLiveData<Event<String>>()

	val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()

	val errorMessage = MutableLiveData<Event<String>>()
    private val defaultErrorCode = hhk.g_2.a(26465)

	/**
	 * Only handleFailure changes it, and only on failures without validation errors.
	 */
	var errorCode = defaultErrorCode

	override fun onCleared(): Unit {
		super.onCleared()
		job.cancel()
	}

	// The screen's two submit paths: each shows loading and runs its request in this scope; the
	// request clears loading again.
	fun submitTransactionPrimary(actualFields: List<EditText>, targetCurrency: String, transactionDetail: TransactionDetailData?, recipientPhone: String, beneExtraFields: JSONArray, note: String) {
		// Set before launching so the spinner shows before the request starts.
		loading.value = true
		launch { app.transaction.submitTransactionPrimary(this@TransactionDetailViewModel, actualFields, targetCurrency, transactionDetail, recipientPhone, beneExtraFields, note) }
	}

	fun submitTransactionSecondary(actualFields: List<EditText>, targetCurrency: String, transactionDetail: TransactionDetailData?, recipientPhone: String, beneExtraFields: JSONArray, note: String) {
		loading.value = true
		launch { app.transaction.submitTransactionSecondary(this@TransactionDetailViewModel, actualFields, targetCurrency, transactionDetail, recipientPhone, beneExtraFields, note) }
	}

	/** The user's registered devices from the device-limit endpoint, which also stores the limit (loadDeviceLimit). */
	val deviceLimitEvent = MutableLiveData<Event<List<DeviceData>>>()

	/** Fetches the device limit and the registered devices; the QR payment screen checks them on opening. */
	fun loadDeviceLimit() {
		// Unlike the submit paths, this leaves loading untouched.
		launch {
			when (val response = deviceLimitService.fetchDeviceLimit()) {
				is Result.Success -> deviceLimitEvent.value = Event(response.data)
				is Result.Failed -> handleFailure(response)
			}
		}
	}

	internal fun handleFailure(response: Result.Failed) {
		// Validation errors take precedence; in that case errorCode and errorMessage are left
		// unchanged.
		if(response.validation.isNotEmpty()) {
			validationErrors.value = Event(response.validation)
		} else {
			errorCode = response.errorCode
			errorMessage.value = Event(response.message)
		}
	}
}
