package app.dialogs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activation.result.CallA
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

/**
 * The mobile-number update sheet's text: the learn-more message of
 * `onboarding/update_contact/learn_more`, fetched through [learnMore].
 */
class UpdateContactViewModel(private val learnMore: CallA) : ViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val message = MutableLiveData<String>()
    val errorMessage = MutableLiveData<Event<String>>()

    /** The request that ran last; the error dialog's retry (ValueCallback 0) repeats the fetch only for it. */
    var url = ""

    fun fetchLearnMore() {
        url = StringLookup.StringTable.lookup(6809)
        loading.value = true
        viewModelScope.launch {
            when (val result = learnMore()) {
                is Result.Success<*> -> message.value = result.data as String
                is Result.Failed -> errorMessage.value = Event(result.message)
            }
            loading.value = false
        }
    }
}
