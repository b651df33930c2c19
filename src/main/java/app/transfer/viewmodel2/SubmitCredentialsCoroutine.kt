/*
 * Calls sessionStore.register with u and p, then posts the success data to navigateEvent or the
 * failure message to failureEvent, each as an Event, and then clears isBusy; coroutineScope
 * suspends until the launched child completes.
 */
package app.transfer.viewmodel2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun PaymentViewModel.submitCredentials(u:String, p:String)=coroutineScope {
    launch{
        when(val result = sessionStore.register(u, p)){
            is Result.Success ->{
                navigateEvent.value = Event(result.data)
            }
            is Result.Failed ->{
                failureEvent.value = Event(result.message)
            }
        }
        isBusy.value = false
    }
}
