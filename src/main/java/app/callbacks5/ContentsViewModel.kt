package app.callbacks5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.viewmodel.EventFactory
import app.api4.CancelApi
import app.api4.ProfileApi
import app.api4.SubmitApi
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.models.StringResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class ContentsViewModel(
        private val submitApi: SubmitApi,
        profileApi: ProfileApi,
        private val cancelApi: CancelApi
) : ViewModel(), CoroutineScope {

    /**
     * Everything launched in this scope runs on the main thread unless it switches dispatcher.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    val loading = MutableLiveData<Boolean>()
    val responseEvent = MutableLiveData<Event<StringResponse>>()
    val validationEvent =
            MutableLiveData<Event<HashMap<String, List<String>>>>()
    val messageEvent = EventFactory.create<Event<String>>()

    /** The review outcomes reviewSavedEvent carries; NameDetailsFragment moves on by them. */
    enum class Status { SUCCESS, APPROVED, DECLINED, SUSPECT, ERROR }

    /** Screen contents by key, as IdTypeSelectionFragment reads them from contentsEvent. */
    data class Contents(val contentMessages: Map<String, ScreenContentsData>)

    // The lookup's answer carries its review status (StringResponse.status), which each answer also
    // posts here by name; one that names no Status counts as ERROR. No call of this model returns a
    // contents map, so contentsEvent keeps its empty start.
    val reviewSavedEvent = MutableLiveData<Event<Status>>()
    val contentsEvent = MutableLiveData<Event<Contents>>()

    private fun postReview(response: StringResponse) {
        val status = Status.values().firstOrNull { it.name.equals(response.status, ignoreCase = true) } ?: Status.ERROR
        reviewSavedEvent.postValue(Event(status))
    }
    // The lookup's answer as NameDetailsFragment names it; the same instance as responseEvent.
    val lookupReviewSavedEvent: MutableLiveData<Event<StringResponse>> = responseEvent

    private fun handleFailure(failure: Result.Failed) {
        // Field validation errors take precedence: when present, no message is posted, so each
        // failure fires only one of the two events.
        if (failure.validation.isNotEmpty()) {
            validationEvent.postValue(Event(failure.validation))
            return
        }

        messageEvent.postValue(Event(failure.message))
    }

    suspend fun fetchResult(identityType: String, identityValue: String, linkId: Int) {
        when (val result = cancelApi.deleteItem(linkId, identityType, identityValue)) {
            is Result.Success -> {
                responseEvent.postValue(Event(result.data))
                postReview(result.data)
            }
            is Result.Failed -> handleFailure(result)
        }

        // Runs after success and failure alike. postValue works from any thread, but values posted
        // in quick succession before the main thread runs may collapse into the last one.
        loading.postValue(false)
    }

    suspend fun submitResult(
            identityType: String,
            identityValue: String,
            nomineeId: Int,
            policyNo: String,
            nominations: String,
            fullNames: String,
            nrcs: String
    ) {
        // submitForm takes nomineeId first, unlike this method's parameter order.
        when (val result =
            submitApi.submitForm(
                    nomineeId,
                    identityType, identityValue,
                    policyNo,
                    nominations,
                    fullNames,
                    nrcs
            )) {
            is Result.Success -> {
                println("${StringLookup.StringTable.get(36370)}$result")
                responseEvent.postValue(Event(result.data))
                postReview(result.data)
            }
            is Result.Failed -> {
                println("${StringLookup.StringTable.get(36371)}$result")
                handleFailure(result)
            }
        }

        loading.postValue(false)
    }

}
