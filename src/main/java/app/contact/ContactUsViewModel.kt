/*
 * Holds the contact screen's state as LiveData: a loading flag, one-shot events for fetched
 * contacts, closing and errors, and a status text. It is also a coroutine scope on the main
 * dispatcher whose parent is job, so coroutines launched in it end when onCleared cancels job.
 */
package app.contact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.ContactUsData
import com.garvanix.android.models.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import repository.ContactUsRepository

class ContactUsViewModel(val repository: ContactUsRepository) : ViewModel(),
    CoroutineScope {

    // Coroutine's background job
    val job = Job()

    // Define default thread for Coroutine as Main and add job
    override val coroutineContext = Dispatchers.Main + job

    @JvmField val loading = MutableLiveData<Boolean>()

    val contactUsData: MutableLiveData<Event<List<ContactUsData>>> = MutableLiveData()
    @JvmField val closeEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val errorEvent = MutableLiveData<Event<String>>()

    var statusText: String = hhk.g_2.a(14318)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
