/*
 * Holds LiveData outputs for screens and acts as its own coroutine scope. The scope runs on the
 * main dispatcher under one job, and onCleared cancels that job, so coroutines launched through
 * this scope stop when the view model is cleared.
 */
package app.callbacks2

import StringLookup.StringTable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.viewmodel.EventFactory
import app.auth2.BiometricLoginService
import app.auth2.BiometricSync
import com.garvanix.android.models.Event
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class FileUploadViewModel(
     val repository: BiometricSync,
     val dataSource: BiometricLoginService,
) : ViewModel(), CoroutineScope {

    /**
     * This job is the parent of every coroutine launched through this scope; once it is cancelled,
     * the scope cannot start new work.
     */
    val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    @JvmField val loading = MutableLiveData<Boolean?>()
    @JvmField val enabled = EventFactory.create<Boolean>()
    /** Enabling or disabling biometrics went through (LambdaHandler 0 goes on). */
    val errorMessage = MutableLiveData<Event<Unit>?>()
    /** A message for the error dialog (ActionCallbackFunction 0). */
    val showDialog = MutableLiveData<Event<String>?>()
    val navigateBack = MutableLiveData<Event<Unit>>()
    @JvmField val navigateNext = MutableLiveData<Event<Unit>>()
    @JvmField val showSuccess = MutableLiveData<Event<Unit>>()
    val messageEvent = MutableLiveData<Event<String>>()

    var tag = StringTable.get(12337)

    public override fun onCleared() {
        super.onCleared()
        job.cancel(null)
    }
}
