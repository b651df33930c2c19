/*
 * Registers a device by sending the id and a form built from two raw values to the service's
 * registerDevice. It returns that call's Success or Failed, and nothing is checked for blanks
 * first.
 */
package app.billers.validation

import app.holder.ServiceHolder
import app.transfer.remote.CheckbookHashKt.buildFormData
import com.garvanix.android.models.Result
import com.garvanix.android.models.Result.Failed
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult

class DeviceRegistration(private val service: ServiceHolder) {

    suspend fun registerDevice(id: String, raw: String, raw1: String) : Result<String> {
        // raw goes under the first key and raw1 under the second, both keys coming from
        // StringLookup.StringTable; the first argument is null.
        val data = buildFormData(null, StringLookup.StringTable.lookup(30754), raw, StringLookup.StringTable.lookup(30755), raw1)
        return when (val result = service.service.registerDevice(id, data)) {

            is Result.Success -> result.successResult
            is Result.Failed -> result.failedResult
        }
    }
}
