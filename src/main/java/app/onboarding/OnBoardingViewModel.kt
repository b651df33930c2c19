/*
 * Holds the onboarding state that screens observe as LiveData: a loading flag and Event-wrapped
 * values for the first name, config and errors. getData and getProfile suspend while loader
 * classes write results straight into these fields and clear loading; checkDevice launches its own
 * coroutine instead. The fields are written with value, so every write must happen on the main
 * thread.
 */
package app.onboarding

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.viewmodel.EventFactory
import app.auth2.ConfigLoader
import app.auth2.LoginHandler
import app.profile.ProfileLoader
import app.profile.TokenProfileLoader
import app.remote.service.AllItemsRepository
import app.resources.StringTable
import com.garvanix.android.models.ConfigData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnBoardingViewModel(
    val authRepository: ConfigLoader,
    val profileRepository: ProfileLoader,
    val deviceRepository: LoginHandler,
    allItemsRepository: AllItemsRepository,
    val consentRepository: TokenProfileLoader

) : ViewModel(), CoroutineScope {

    // Coroutines
    private val viewModelJob = Job()
    /**
     * Main dispatcher plus viewModelJob, so work launched in this scope runs on the main thread
     * and stops when onCleared cancels the job.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + viewModelJob

    val loading = MutableLiveData<Boolean>()
    val firstNameEvent = MutableLiveData<Event<String>>()
    val configEvent = MutableLiveData<Event<ConfigData>>()

    val errorEvent: MutableLiveData<Event<String>> = EventFactory.create()

    /**
     * The screens set it before a request; checkDevice sets it before starting work.
     */
    var currentStep = StringTable.lookup(22346)

    /**
     * Loads the app configuration and posts it to configEvent.
     */
    suspend fun getData() = LoadDataCoroutine(this).invoke()

    /**
     * Loads the user's profile and posts the first name to firstNameEvent.
     */
    suspend fun getProfile() = LoadProfileCoroutine(this).invoke()

    /**
     * Sets loading before launching and clears it once login returns; a success posts nothing, so
     * observers hear only of failures, through errorEvent.
     */
    fun checkDevice(deviceInfo: String) {
        currentStep = "check_device"
        loading.value = true

        // Runs in viewModelScope, not the scope declared above, so its cancellation comes from the
        // ViewModel's own clearing rather than from viewModelJob.
        viewModelScope.launch {
            when (val result = deviceRepository.login(Build.MODEL, deviceInfo)) {
                is Result.Success -> {}
                is Result.Failed -> {
                    errorEvent.value = Event(result.message)
                }
            }

            loading.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
