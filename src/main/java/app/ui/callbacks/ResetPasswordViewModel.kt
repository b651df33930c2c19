/*
 * Holds LiveData state for the password-reset and related screens and runs their network requests.
 * Each request sets isLoading, calls one repository, publishes either a result Event or a failure
 * through handleFailure, and clears isLoading again. The extension jobs in this package follow the
 * same order. Every write uses setValue, which LiveData allows only on the main thread, so callers
 * must stay there.
 */
package app.ui.callbacks

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ProfileLoader
import app.remote.api.ConfigHolder
import app.remote.api.FormFieldsPoster
import app.remote.api.FormPoster
import app.remote.api.JsonPoster
import app.remote.api.TransferSubmitter
import com.garvanix.android.models.Event
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.ProfileData
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray

class ResetPasswordViewModel(val authRepository: ProfileLoader,
                             configHolder: ConfigHolder,
                             val resetRepository: JsonPoster,
                             val changeRepository: FormPoster,
                             val activationRepository: TransferSubmitter,
                             val profileRepository: FormFieldsPoster) : ViewModel(), CoroutineScope {

    /**
     * Parent job for coroutines launched through this class's own CoroutineScope. onCleared
     * cancels it.
     */
    val job = Job()

    /**
     * Main dispatcher plus job: coroutines launched in this scope run on the main thread, where
     * setValue is permitted, and stop when the job is cancelled.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val isUpdating = MutableLiveData<Boolean>()
    val isVerifying = MutableLiveData<Boolean>()
    val isSending = MutableLiveData<Boolean>()
    val isEnabled = MutableLiveData<Boolean>()

    val activationCodeResult = MutableLiveData<Event<BraleFenCodeData>>()
    val profileResult = MutableLiveData<Event<ProfileData>>()

    @JvmField val titleText = MutableLiveData<SpannableStringBuilder>()
    @JvmField val messageText = MutableLiveData<SpannableStringBuilder>()

    val successEvent = MutableLiveData<Event<Unit>>()
    @JvmField val navigateEvent = MutableLiveData<Event<Unit>>()
    @JvmField val showDialogEvent = MutableLiveData<Event<Unit>>()
    @JvmField val clearEvent = MutableLiveData<Event<Unit>>()
    @JvmField val retryEvent = MutableLiveData<Event<Unit>>()
    @JvmField val cancelEvent = MutableLiveData<Event<Unit>>()
    @JvmField val openEvent = MutableLiveData<Event<Unit>>()
    @JvmField val closeEvent = MutableLiveData<Event<Unit>>()
    @JvmField val refreshEvent = MutableLiveData<Event<Unit>>()
    /**
     * The new-password screen's lock while its reset request runs: confirmEvent locks both password
     * fields and shows the overlay, switchEvent (a failed request) hands them back.
     */
    val confirmEvent = MutableLiveData<Event<Unit>>()
    val switchEvent = MutableLiveData<Event<Unit>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()

    /**
     * Starts as a table entry and is overwritten with a fixed tag each time updateResetPassword
     * begins.
     */
    var lastAction = StringLookup.StringTable.get(1235)
    /**
     * Starts with lastAction's initial value and is replaced by each failure's code in
     * handleFailure.
     */
    var errorCode = lastAction

    // Publishes validation errors if present, otherwise the failure message
    fun handleFailure(failed: Result.Failed) {
        errorCode = failed.errorCode

        // Validation errors take priority. When the map has any entry, errorMessage is not
        // published for this failure, so observers get only the field errors.
        if (failed.validation.isNotEmpty()) {
            validationErrors.setValue(Event(failed.validation))
            return
        }

        errorMessage.setValue(Event(failed.message))
    }

    /**
     * isLoading and confirmEvent are set synchronously before the launch, so the screen locks
     * before the request is sent. The request itself runs in viewModelScope.
     */
    fun updateResetPassword(firstArg: String, secondArg: String, jsonArray: JSONArray, fourthArg: Boolean) {
        lastAction = "update_reset_password"
        isLoading.setValue(true)
        confirmEvent.setValue(Event(Unit))
        viewModelScope.launch {
            when (val result = resetRepository.postJson(firstArg, secondArg, jsonArray, fourthArg)) {
                is Result.Success -> {
                    result.data
                    successEvent.setValue(Event(Unit))
                }

                is Result.Failed -> {
                    // switchEvent fires before handleFailure, so the fields are handed back before
                    // any error is published.
                    switchEvent.setValue(Event(Unit))
                    handleFailure(result)
                }
            }
            // Runs after either branch, so loading ends on success and on failure alike.
            isLoading.setValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any coroutine still running in this class's own scope once the ViewModel is
        // discarded.
        job.cancel()
    }
}
