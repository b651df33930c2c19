/*
 * Holds the state of an activation-code screen: a card lookup and an account lookup passed in at
 * construction, and LiveData fields that other code writes and the screen observes.
 */
package app.activation.ui

import app.network.api.AccountLookup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.CardLookup
import com.garvanix.android.models.Event
import com.garvanix.android.models.BraleFenCodeData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class BraleFenViewModel(
    val repository: CardLookup,
    val service: AccountLookup
) : ViewModel(), CoroutineScope {

    private val job = Job()
    /**
     * The main dispatcher plus one shared job, so coroutines launched in this scope can set
     * LiveData values directly and are cancelled together in onCleared.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    @JvmField val loading = MutableLiveData<Boolean>()
    val activationData = MutableLiveData<Event<BraleFenCodeData>>()
    @JvmField val successEvent = MutableLiveData<Event<Unit>>()
    @JvmField val closeEvent = MutableLiveData<Event<Unit>>()
    val errorMessage = MutableLiveData<Event<String>>()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
