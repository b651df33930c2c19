/*
 * Asks the config store with the flag set to false, then either publishes the result on
 * sendingModes as an Event or reports the failure.
 */
package app.transfer2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun TransferViewModel.refreshState(){

    val result = configStore.requestBalanceFlagged(false)

    when(result){
        is Result.Success -> sendingModes.setValue(Event(result.data))
        is Result.Failed -> showFailure(result)
    }
}
