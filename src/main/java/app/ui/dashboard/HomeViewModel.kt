/*
 * Keeps the dashboard's state in MutableLiveData fields and fills them from injected repositories.
 * Each entry point tags currentAction, raises a loading flag, launches in viewModelScope, then
 * sets a data field on success or errorEvent on failure before clearing the flag. The
 * package-level coroutine functions do the same by writing this view model's public fields. All
 * writes use value, so they must happen on the main thread.
 */
package app.ui.dashboard

import app.search.FetchAllRepo
import app.search.FetchDefaultRepo
import app.api.calls.FetchDetailsRepository
import app.account.repository.ShareAccountRepository
import app.api.calls.ConfigRepository
import app.api3.LoadAccount
import app.api4.SessionRequest
import app.auth2.ConfigLoader
import app.auth2.LoginHandler
import app.billing.api.BillerLookup
import app.billing.api.FavoriteRepository
import app.account.viewmodel.EventFactory as LiveDataFactory
import app.profile.ProfileLoader
import app.profile.TokenProfileLoader
import app.session.flow.SessionClearer
import data.remote.ConfigFetcher
import data.remote.ProfileFetcher
import app.remote6.ConfigHolder
import app.remote6.ResultRequester
import app.remote6.TokenFetcher
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.BankingServiceData
import com.garvanix.android.models.ConfigData
import com.garvanix.android.models.Event
import com.garvanix.android.models.FavoriteData
import com.garvanix.android.models.GenerateRefNoData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.ProfileData
import com.garvanix.android.models.Result
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.models.SplashNotifData
import com.garvanix.android.models.ViewNavpuData
import com.garvanix.android.models.ViewWealthData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Repositories are public vals so the package-level coroutine functions can reach them;
 * configHolder and sessionRequest are not stored.
 */
class HomeViewModel(
    val appConfigSource: LoginHandler,
    val authRepository: ConfigLoader,
    val deviceCheckService: ShareAccountRepository,
    val favoriteRepository: FavoriteRepository,
    val favoritesByDeviceRepository: BillerLookup,
    val profileRepository: ProfileLoader,
    val profileByDeviceRepository: TokenProfileLoader,
    val bankingServiceRepository: ProfileFetcher,
    val bankingServiceListRepository: ConfigFetcher,
    val userRepository: SessionClearer,
    val notificationRepository: FetchDetailsRepository,
    val settingsRepository: ConfigRepository,
    val navigationRepository: FetchAllRepo,
    val referenceNumberRepository: FetchDefaultRepo,
    val generateRefNoRepository: ResultRequester,
    configHolder: ConfigHolder,
    val wealthRepository: LoadAccount,
    val screenContentsRepository: TokenFetcher,

    sessionRequest: SessionRequest

) : ViewModel(), CoroutineScope {

    /**
     * Cancelled in onCleared, ending coroutines launched in this scope; the entry points below
     * launch in viewModelScope instead.
     */
    private val job = Job()

    /**
     * Main dispatcher, so coroutines here can set LiveData values directly.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val flagEvent = MutableLiveData<Event<Boolean>>()

    val configData = MutableLiveData<Event<ConfigData>>()

    /**
     * Data fields are set only on Success; failures go to errorEvent, or through handleFailure.
     */
    val favoritesData = MutableLiveData<Event<List<FavoriteData>>>()
    val profileData = MutableLiveData<Event<ProfileData>>()
    /**
     * Filled by loadBankingServiceList from bankingServiceRepository and by
     * bankingServicesCoroutine from bankingServiceListRepository.
     */
    val bankingServicesData= MutableLiveData<Event<List<BankingServiceData>>>()
    val deviceCheckResult = MutableLiveData<Event<Unit>>()

    val messageEvent = MutableLiveData<Event<String>>()
    @JvmField val refreshEvent = MutableLiveData<Event<Unit>>()
    /**
     * Field name to messages, set by handleFailure.
     */
    val validationErrorData = MutableLiveData<Event<HashMap<String, List<String>>>>()

    val viewNavpuData = MutableLiveData<Event<ViewNavpuData>>()
    val viewWealthData = MutableLiveData<Event<ViewWealthData>>()
    val splashNotifData = MutableLiveData<Event<SplashNotifData>>()

    val referenceNumberData = MutableLiveData<Event<String>>()
    val generateRefNoData = MutableLiveData<Event<GenerateRefNoData>>()
    val listOfValidationData: MutableLiveData<Event<ListOfValidationData>> = LiveDataFactory.create()
    val screenContentsData = MutableLiveData<Event<List<ScreenContentsData>>>()


    /**
     * Shared by every request, so the message alone does not say which one failed.
     */
    val errorEvent = MutableLiveData<Event<String>>()

    /**
     * favoritesLoading and profileLoading start true in init; bankingServicesLoading stays null
     * until a banking-service load sets it.
     */
    val favoritesLoading = MutableLiveData<Boolean>()
    @JvmField val profileLoading = MutableLiveData<Boolean>()
    @JvmField val bankingServicesLoading = MutableLiveData<Boolean>()

    init {
        favoritesLoading.value = true
        profileLoading.value = true
    }

    /**
     * Overwritten before each launch by the load and check methods, so it names the latest request
     * started, not the latest finished.
     */
    var currentAction: String = hhk.g_2.a(33026)

    /** The device status check's loading flag (ProfileUpdateCallback raises it, DeviceStatusRequest clears it). */
    @JvmField val isLoading = MutableLiveData<Boolean>()

    /** The device id DeviceStatusRequest sends; set by updateDeviceId before the request starts. */
    var deviceId: String = ""

    fun updateDeviceId(id: String) {
        deviceId = id
    }

    /**
     * Like favoritesLoadCoroutine but keyed by serviceId; if viewModelScope is cancelled
     * mid-request the flag is never reset.
     */
    fun loadFavorites(serviceId: String) {
        currentAction = "favorites_with_device_id"
        favoritesLoading.value = true
        viewModelScope.launch {
            when (val result = favoritesByDeviceRepository.fetchBillerDetails(serviceId)) {
                is Result.Success -> favoritesData.value = Event(result.data)
                is Result.Failed -> errorEvent.value = Event(result.message)
            }
            favoritesLoading.value = false
        }
    }

    /**
     * Shares profileData, profileLoading and errorEvent with profileLoadCoroutine, so whichever
     * finishes first clears the flag while the other may still run.
     */
    fun loadProfile(serviceId: String) {
        currentAction = "profile_with_device_id"
        profileLoading.value = true
        viewModelScope.launch {
            when (val result = profileByDeviceRepository.loadProfile(serviceId)) {
                is Result.Success -> profileData.value = Event(result.data)
                is Result.Failed -> errorEvent.value = Event(result.message)
            }
            profileLoading.value = false
        }
    }

    fun loadBankingServiceList() {
        currentAction = "get_banking_service_favorite_list"
        bankingServicesLoading.value = true
        viewModelScope.launch {
            when (val result = bankingServiceRepository.fetchProfile()) {
                is Result.Success<*> -> bankingServicesData.value = Event(result.data as List<BankingServiceData>)
                is Result.Failed -> errorEvent.value = Event(result.message)
            }
            bankingServicesLoading.value = false
        }
    }

    /**
     * Sets no loading flag; completion shows only as deviceCheckResult or errorEvent.
     */
    fun checkDevice(serviceId: String) {
        val deviceModel: String = Build.MODEL
        currentAction = "check_device"
        // this@HomeViewModel passes the view model, not the coroutine scope that plain this means
        // inside launch.
        viewModelScope.launch { checkDeviceCoroutine(this@HomeViewModel, serviceId) }
    }

    /**
     * A non-empty validation map goes to validationErrorData without posting the message;
     * otherwise the message goes to errorEvent.
     */
    internal fun handleFailure(failed: Result.Failed) {
        failed.errorCode
        if (failed.validation.isNotEmpty()) {
            validationErrorData.value = Event(failed.validation)
        } else {
            errorEvent.value = Event(failed.message)
        }
    }
    /**
     * viewModelScope is cancelled by the framework itself; job has to be cancelled here.
     */
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
