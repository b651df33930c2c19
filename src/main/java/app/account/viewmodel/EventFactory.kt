package app.account.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Makes the view models' live data; the declaring property gives the type.
 */
object EventFactory {
    @JvmStatic
    fun <T> create(): MutableLiveData<T> = MutableLiveData()
}
