/*
 * Holds a loading flag that WebActivityClient clears and an event stream that the fragment
 * observes.
 */
package app.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Event

class WebViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()

    @JvmField val events = MutableLiveData<Event<Unit>>()
}
