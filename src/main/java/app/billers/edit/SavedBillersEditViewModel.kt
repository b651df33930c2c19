/*
 * Holds the edit screen's state as LiveData and runs the save in a coroutine scope tied to the
 * view model's lifetime. saveBillerForm sets loading and launches the saveBillerForm extension.
 * That extension posts a success, validation or error event and clears the loading and saving
 * flags.
 */
package app.billers.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.remote.SubmitFetcher
import app.billers.edit.saveBillerForm as saveBillerFormJob
import stringlookup.StringTable
import kotlin.coroutines.CoroutineContext

/**
 * Stores and gets data for [ManageSavedBillersEditActivityV2]
 */
class SavedBillersEditViewModel(
    val repository: SubmitFetcher
) : ViewModel(), CoroutineScope {

    private val job = Job()
    /**
     * Launched coroutines run on the main thread, where setting LiveData.value directly is
     * allowed, and all of them are cancelled along with job.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val saving = MutableLiveData<Boolean>()
    val successMessage = MutableLiveData<Event<String>>()
    @JvmField val resetEvent = MutableLiveData<Event<Unit>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()
    var currentType: String = StringTable.get(8886)
    /**
     * Sends the edited biller; the save itself runs in SaveBillerFormCoroutine.kt.
     */
    fun saveBillerForm(accountId: Int, name: String, alias: String, mainField: String) {
        loading.value = true
        // The import alias is needed because an unqualified call inside the class would resolve to
        // this member rather than the extension and recurse.
        launch { saveBillerFormJob(accountId, name, alias, mainField) }
    }

    /**
     * Cancels the view model's job when the view model is cleared
     */
    override fun onCleared() {
        super.onCleared()
        job.cancel(null)
    }
}
