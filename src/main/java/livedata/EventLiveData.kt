package livedata

import androidx.lifecycle.MutableLiveData
import com.garvanix.android.models.Event

/** A LiveData that carries one-time events and starts with no value. */
fun <T> eventLiveData(): MutableLiveData<Event<T>> = MutableLiveData()
