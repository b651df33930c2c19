/*
 * Loads the grouped accounts from the repository in a coroutine and reports the outcome through
 * one-shot Event wrappers: data goes to categoriesEvent, and a failure message goes to errorEvent.
 * The loading flag brackets the request.
 */
package ui.checkbook.accountselect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accounts.AccountGrouper
import com.garvanix.android.models.AccountCategoryData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountSelectViewModel(
    private val repository: AccountGrouper,
) : ViewModel(), CoroutineScope {

    val job = Job()

    /**
     * This Main-plus-job context makes the class a CoroutineScope, and onCleared cancels the job.
     * makeApiCall launches on viewModelScope instead.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    @JvmField internal val dismissEvent = MutableLiveData<Event<Unit>>()

    @JvmField val loading = MutableLiveData<Boolean>()

    val categoriesEvent = MutableLiveData<Event<List<AccountCategoryData>>>()

    val errorEvent = MutableLiveData<Event<String>>()

    fun makeApiCall() {
        // The flag is set synchronously before the launch, so observers see loading right away. It
        // is cleared after either result branch.
        loading.value = true
        viewModelScope.launch {
            when(val response = repository.groupAccounts()) {
                is Result.Success -> {
                    categoriesEvent.value = Event(response.data)
                }
                is Result.Failed -> {
                    errorEvent.value = Event(response.message)
                }
            }

            loading.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
