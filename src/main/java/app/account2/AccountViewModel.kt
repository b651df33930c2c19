/*
 * Holds the account screen's state as LiveData and starts share-account, device-list, logout and
 * device-unregister calls. Most actions write a tag to lastAction, set loading, call a service in
 * viewModelScope, post the data (or the failure message to errorMessage) and then clear loading.
 * The Job classes in this package read the same public services and write the same LiveData.
 * Unregistering a listed device chains into loadDeviceList, while the current device goes through
 * unregisterDevice.
 */
package app.account2

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.repository.ShareAccountRepository
import app.auth2.DeviceLimitService
import app.billers.validation.LinkedAccountRequest as FetchValueByKeyContinuation
import app.auth2.LoginService
import app.auth2.TokenLoginService
import app.auth.DeviceIdProvider
import app.network.repository.ApiRepository
import app.profile.ProfileLoader
import app.remote.service.SummaryRepository
import app.remote7.AccountLoader
import app.session.flow.SessionClearer
import app.strings.StringLookup
import com.garvanix.android.models.DeviceData
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MPSSettingsData
import com.garvanix.android.models.ProfileData
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import request.ApiRequest

class AccountViewModel(
    val shareAccountService: ShareAccountRepository,
    val deviceService: LoginService,
    val profileService: TokenLoginService,
    val profileRepository: ProfileLoader,
    val deviceListSource: DeviceLimitService,
    val accountLinkService: FetchValueByKeyContinuation,
    val logoutService: SessionClearer,
    val transferContentSource: SummaryRepository,
    val mpsSettingsSource: AccountLoader,
    val deviceRepository: ApiRepository
) : ViewModel(), CoroutineScope {

    private val scopeJob = Job()
    /**
     * Main plus scopeJob: coroutines launched on this class as a CoroutineScope run on the main
     * thread and stop when onCleared cancels scopeJob. The methods shown launch on viewModelScope,
     * which androidx cancels by itself when the ViewModel is cleared.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + scopeJob

    /**
     * Shared busy flag: every action except logout sets it true and clears it once its result or
     * error is posted, and the Job classes clear it too.
     */
    val loading = MutableLiveData<Boolean>()
    val sessionActive = MutableLiveData<Boolean>()
    val networkAvailable = MutableLiveData<Boolean>()
    val linkResult = MutableLiveData<Event<GenericUserData>>()
    val deviceList = MutableLiveData<Event<List<DeviceData>>>()
    val profile = MutableLiveData<Event<ProfileData>>()
    /**
     * Written by checkShareAccount and by both account jobs, so an observer cannot tell from the
     * value which call produced it.
     */
    val accountResult = MutableLiveData<Event<String>>()
    val formattedText = MutableLiveData<SpannableStringBuilder>()
    val logoutMessage = MutableLiveData<Event<String>>()
    val transferContentResult = MutableLiveData<Event<ObveTraContentData>>()
    val mpsSettingsResult = MutableLiveData<Event<List<MPSSettingsData>>>()
    /**
     * Receives the message of every Result.Failed, both in this file and in the Job classes.
     */
    val errorMessage = MutableLiveData<Event<String>>()

    /**
     * Records a tag for the most recently started action. It starts from a lookup-table value, and
     * each method overwrites it before its call.
     */
    var lastAction: String = StringLookup.StringTable.get(27066)

    /** Set once the user turns location on from the settings prompt. */
    var locationEnabled = false

    fun checkShareAccount(accountId: String) {
        lastAction = "check_share_account"
        loading.value = true
        // viewModelScope dispatches on Dispatchers.Main.immediate, so the LiveData.value writes
        // after the suspend call happen on the main thread, as setValue requires.
        viewModelScope.launch {
            val result = shareAccountService.loadShareAccountToken(accountId)
            when (result) {
                is Result.Success ->
                    accountResult.value = Event(result.data)
                is Result.Failed ->
                    errorMessage.value = Event(result.message)
            }
            // Reached after either branch, so the spinner stops on success and failure alike.
            loading.value = false
        }
    }

    fun loadDeviceList() {
        lastAction = "device_list"
        loading.value = true
        viewModelScope.launch {
            val result = deviceListSource.fetchDeviceLimit()
            when (result) {
                is Result.Success ->
                    deviceList.value = Event(result.data)
                is Result.Failed ->
                    errorMessage.value = Event(result.message)
            }
            loading.value = false
        }
    }

    /**
     * unitEventR is posted by a declined logout. Each of these carries only Unit, so the post
     * itself is the signal.
     */
    val unitEventH = MutableLiveData<Event<Unit>>()
    val unitEventI = MutableLiveData<Event<Unit>>()
    val unitEventJ = MutableLiveData<Event<Unit>>()
    val unitEventK = MutableLiveData<Event<Unit>>()
    val unitEventL = MutableLiveData<Event<Unit>>()
    val unitEventM = MutableLiveData<Event<Unit>>()
    val unitEventN = MutableLiveData<Event<Unit>>()
    val unitEventO = MutableLiveData<Event<Unit>>()
    val unitEventP = MutableLiveData<Event<Unit>>()
    val unitEventQ = MutableLiveData<Event<Unit>>()
    val unitEventR = MutableLiveData<Event<Unit>>()

    /**
     * confirmed defaults to true, so a bare logout() clears the session at once; false only posts
     * unitEventR and sends nothing.
     */
    fun logout(confirmed: Boolean = true) {
        if (confirmed) {
            lastAction = "logout"
            viewModelScope.launch {
                val result = logoutService.clearSession()
                when (result) {
                    is Result.Success ->
                        logoutMessage.value = Event(result.data)
                    is Result.Failed ->
                        errorMessage.value = Event(result.message)
                }
            }
        } else {
            unitEventR.value = Event(Unit)
        }
    }

    /**
     * Unregisters this device (ste/device/unregister); a retry passes true again. The server's
     * message goes to logoutMessage, whose snackbar then clears the saved session. Declining
     * sends nothing.
     */
    fun unregisterDevice(confirmed: Boolean) {
        if (!confirmed) return
        lastAction = "unregister_device"
        loading.value = true
        viewModelScope.launch {
            // Sends this device's own id, the same value that unregisterDeviceById compares
            // against.
            val request = ApiRequest().apply { add("deviceId", DeviceIdProvider.getDeviceId()) }
            when (val result = deviceRepository.sendGenericMessage(request)) {
                is Result.Success ->
                    logoutMessage.value = Event(result.data)
                is Result.Failed ->
                    errorMessage.value = Event(result.message)
            }
            loading.value = false
        }
    }

    /**
     * Unregisters the device of a row in the device list (ste/device/unregister with that device's
     * serial, the id it registered with). This device goes through [unregisterDevice]; another one
     * is dropped from the list, which is then loaded again.
     */
    fun unregisterDeviceById(deviceId: String) {
        // Example: if the row's id equals this device's id, unregisterDevice(true) runs its
        // session-ending path and the list is not reloaded; any other id is sent as it is.
        if (deviceId == DeviceIdProvider.getDeviceId()) {
            unregisterDevice(true)
            return
        }
        // Shares the tag of unregisterDevice; a successful reload then overwrites it with
        // device_list.
        lastAction = "unregister_device"
        loading.value = true
        viewModelScope.launch {
            val request = ApiRequest().apply { add("deviceId", deviceId) }
            when (val result = deviceRepository.sendGenericMessage(request)) {
                // The reload takes the loading state over and ends it.
                is Result.Success -> loadDeviceList()
                is Result.Failed -> {
                    errorMessage.value = Event(result.message)
                    loading.value = false
                }
            }
        }
    }

    /**
     * Sets the pull-to-refresh spinner (bound to loading): a dialog's action shows it, and it ends
     * once the profile is on screen.
     */
    fun refresh(refreshing: Boolean = false) {
        // No coroutine is involved: the value is written at once, and the default false makes
        // refresh() stop the spinner.
        loading.value = refreshing
    }

    val unitEventS = MutableLiveData<Event<Unit>>()
    val unitEventT = MutableLiveData<Event<Unit>>()
    val unitEventU = MutableLiveData<Event<Unit>>()
    val unitEventV = MutableLiveData<Event<Unit>>()
    val unitEventW = MutableLiveData<Event<Unit>>()
    val unitEventX = MutableLiveData<Event<Unit>>()
    val unitEventY = MutableLiveData<Event<Unit>>()
    val unitEventZ = MutableLiveData<Event<Unit>>()
    val unitEventA0 = MutableLiveData<Event<Unit>>()

    override fun onCleared() {
        super.onCleared()
        // Cancels the job behind coroutineContext; coroutines on viewModelScope are cancelled by
        // the ViewModel itself when it is cleared.
        scopeJob.cancel()
    }
}
