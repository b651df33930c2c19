/*
 * Holds the LiveData for a bank screen and runs its coroutines on the main dispatcher under one
 * Job. getBanks delegates to BankDataLoader, which writes back into loading, banks and
 * errorMessage. onCleared cancels the Job so that pending work stops with the view model.
 */
package app.qrscan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.PendingCountFetcher
import com.garvanix.android.models.BankData
import com.garvanix.android.models.Event
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class BankViewModel(
    internal val repository: PendingCountFetcher
) : ViewModel(), CoroutineScope {
    private val coroutineScope = kotlinx.coroutines.Job()
    
    @JvmField val loading = MutableLiveData<Boolean>()
    
    val banks = MutableLiveData<Event<List<BankData>>>()
    
    val navigation = MutableLiveData<Event<Unit>>()
    
    val errorMessage = MutableLiveData<Event<String>>()
    
    var statusText: String = hhk.g_2.a(7487)
    
    override val coroutineContext: CoroutineContext = Dispatchers.Main + coroutineScope
    
    /**
     * Each call creates a new loader.
     */
    suspend fun getBanks() = BankDataLoader(this).load()
    
    override fun onCleared() {
        super.onCleared()
        
        coroutineScope.cancel(null)
    }
}
