/*
 * Fetches items for id through validator, then posts the success data to confirmedEvent or the
 * failure message to failureEvent, each as an Event, and then clears isBusy; coroutineScope
 * suspends until the launched child finishes.
 */
package app.transfer.viewmodel2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun PaymentViewModel.fetchStatus(id:Int)=coroutineScope {
    launch{
        when(val result = validator.fetchItems(id)){
            is Result.Success ->{
                confirmedEvent.value = Event(result.data)
            }
            is Result.Failed ->{
                failureEvent.value = Event(result.message)
            }
        }
        isBusy.value = false
    }
}
