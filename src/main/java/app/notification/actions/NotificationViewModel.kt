/*
 * Holds the LiveData state for notification screens and fills it from several search repositories.
 * Each load method sets isLoading to true on the calling thread and launches a coroutine in
 * viewModelScope that awaits one repository call. On success it posts the data to that method's
 * own result field; on failure it posts the message to the shared errorMessage. It then clears
 * isLoading. Results are wrapped in a new Event on each emission. The class also acts as a
 * CoroutineScope on the main dispatcher with its own Job, which onCleared cancels.
 */
package app.notification.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.viewmodel.EventFactory
import com.garvanix.android.models.AllNotificationData
import com.garvanix.android.models.Event
import com.garvanix.android.models.NotificationListData
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.search.FetchAllRepo
import app.coroutine.NotificationRepository as NotificationRepo
import app.search.SearchByQueryRepo
import app.search.SearchItemsRepo
import app.search.SearchLimitedRepo
import app.search.SearchPagesRepo
import app.search.SearchRangeRepo

class NotificationViewModel(
    val dataSource: SearchRangeRepo,
    val cacheSource: SearchPagesRepo,
    val settingsSource: SearchByQueryRepo,
    val pageSource: SearchLimitedRepo,
    unusedRepo: NotificationRepo,
    val listSource: SearchItemsRepo,
    fetchAllRepo: FetchAllRepo
) : ViewModel(),
    CoroutineScope {

    /**
     * Parent job for coroutines launched through this object's own CoroutineScope, so cancelling
     * it stops all of them together.
     */
    private val scopeJob = Job()

    /**
     * Adding scopeJob to Main makes every launch on this scope run on the main thread as a child
     * of scopeJob.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + scopeJob

    /**
     * Passed as the third argument of searchRange in loadNotificationPage; since it is a var,
     * reassigning it changes every later page load.
     */
    var lookupKey = hhk.g_2.a(14545)

    val toastMessage = MutableLiveData<Event<String>>()


    /**
     * JvmField exposes the field directly to Java callers and bindings, without a getter.
     */
    @JvmField val isLoading = MutableLiveData<Boolean>()

    val allNotifications = MutableLiveData<Event<AllNotificationData>>()
    val actionResult = MutableLiveData<Event<String>>()
    val messageResult = MutableLiveData<Event<String>>()


    @JvmField val isEmpty = MutableLiveData<Boolean>()

    @JvmField val isRefreshing = MutableLiveData<Boolean>()

    val clearEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent = MutableLiveData<Event<Unit>>()

    /**
     * Built through EventFactory instead of a MutableLiveData constructor; loadNotificationList
     * posts its success data here.
     */
    val notificationList = EventFactory.create<Event<NotificationListData>>()

    /**
     * Shared failure channel: every loader shown posts its Result.Failed message here.
     */
    val errorMessage = MutableLiveData<Event<String>>()
    @JvmField val openEvent = MutableLiveData<Event<Unit>>()
    @JvmField val closeEvent = MutableLiveData<Event<Unit>>()
    @JvmField val retryEvent = MutableLiveData<Event<Unit>>()
    val successEvent = MutableLiveData<Event<Boolean>>()
    val dismissEvent = MutableLiveData<Event<Unit>>()
    /** Posted by the message card's binding when the card is tapped. */
    @JvmField val containerClickEvent = MutableLiveData<Event<Unit>>()

    /** Looks up the page of [pageType] (ChoiceBottomSheetFragment's selection): toastMessage or errorMessage. */
    suspend fun lookupUpc(pageType: Int) = FetchResultCoroutine(this, pageType).load()


    /**
     * Requests page pageNumber with pageSize entries, filtered by lookupKey; a success replaces
     * allNotifications with a new Event.
     */
    fun loadNotificationPage(pageNumber: Int,pageSize: Int) {

        // Set before launching so observers see loading at once, before the suspend call returns.
        isLoading.value = true

        viewModelScope.launch {

            when (val result = dataSource.searchRange(pageNumber, pageSize, lookupKey)) {
                is Result.Success -> {

                    allNotifications.value = Event(result.data)
                }

                is Result.Failed -> {
                    errorMessage.value = Event(result.message)
                }
            }

            // Runs after either branch, so loading ends on both success and failure.
            isLoading.value = false
        }
    }

    /**
     * Follows the same flow as loadNotificationPage, but searches items by query and posts the
     * result to notificationList.
     */
    fun loadNotificationList(pageSize: Int,query :String) {

        isLoading.value = true

        viewModelScope.launch {

            when (val result = listSource.searchItems(pageSize,query)) {
                is Result.Success -> {

                    notificationList.value = Event(result.data)
                }

                is Result.Failed -> {
                    errorMessage.value = Event(result.message)
                }
            }

            isLoading.value = false

        }

    }



    /**
     * Queries settingsSource with a fixed key and posts the returned string to messageResult.
     */
    fun loadMessage() {
        isLoading.value = true

        viewModelScope.launch {

            when (val result = settingsSource.searchByQuery(hhk.g_2.a(14553))) {
                is Result.Success -> {

                    messageResult.value = Event(result.data)
                }

                is Result.Failed -> {
                    errorMessage.value = Event(result.message)
                }
            }

            isLoading.value = false
        }
    }
    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled by ViewModel itself; this call cancels only the coroutines
        // launched on this class's own coroutineContext.
        scopeJob.cancel()
    }
}
