/*
 * Fetches details for id from scheduleRepository, then posts the success data to errorMessage or
 * the failure message to failureEvent, each as an Event, and then clears isBusy; coroutineScope
 * suspends until the launched child finishes.
 */
package app.transfer.viewmodel2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun PaymentViewModel.fetchDetails(id:Int)=coroutineScope {
    launch{
        when(val result = scheduleRepository.fetchDetails(id)){
            is Result.Success ->{
                errorMessage.value = Event(result.data)
            }
            is Result.Failed ->{
                failureEvent.value = Event(result.message)
            }
        }
        isBusy.value = false
    }
}
