package app.auth2

import app.network.repository.ApiRepository
import com.garvanix.android.models.DeviceData
import com.garvanix.android.models.Result

/**
 * The devices registered to the user, read before login (`pre/device`) so one can be unregistered
 * when the device limit is reached.
 */
class DeviceRepository(private val repository: ApiRepository) {

    suspend fun getDevices(): Result<List<DeviceData>> =
        when (val result = repository.getDeviceList()) {
            // A body without data is an empty list.
            is Result.Success -> Result.Success(result.data.orEmpty().filterIsInstance<DeviceData>())
            is Result.Failed -> result
        }
}
