package app.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garvanix.android.models.Event

/**
 * Makes the view models' live data; the declaring property gives the type.
 */
object EventFactory {
    @JvmStatic
    fun <T> create(): MutableLiveData<T> = MutableLiveData()

    /** The one-shot Unit events' live data. */
    @JvmStatic
    fun createUnitEventLiveData(): MutableLiveData<Event<Unit>> = MutableLiveData()
}
