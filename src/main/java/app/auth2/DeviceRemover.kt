package app.auth2

import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.DeviceData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import network.ApiService

/**
 * Removes registered devices by sending their IDs to the backend.
 */
class DeviceRemover(private val api: ApiService) {

    /**
     * Delete the specified devices from the server.
     *
     * @param deletedIds List of DeviceData to be removed.
     * @return Success result when API confirms removal, otherwise failed result.
     */
    suspend fun removeDevices(deletedIds: List<DeviceData>): Result<BraleFenCodeData> {

        // IDs keep the input order and any duplicates; an empty list still sends a request with an
        // empty ID list.
        val ids = arrayListOf<Int>()

        deletedIds.forEach { deviceData ->
            ids.add(deviceData.id)
        }

        // Single-entry payload whose only value is the collected ID list.
        val payload = linkedMapOf<String, Any>(
            hhk.g_2.a(33180) to ids
        )

        val result = api.service.requestActivationCode(payload)
        return when (result) {
            is Result.Success -> result.getSuccessResult()

            is Result.Failed -> result.getFailedResult()
        }
    }

}
