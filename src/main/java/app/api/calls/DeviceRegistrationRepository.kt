/*
 * Passes a device id to the remote data source's requestCsaUpdate and maps the
 * UpdateCsaSendRequestData result back through the shared success and failure helpers.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class DeviceRegistrationRepository(val api: ApiContainer) {

    suspend fun registerDevice(deviceId: String): Result<com.garvanix.android.models.UpdateCsaSendRequestData> {
        return run {
            // deviceId goes out unchecked, with no blank test before sending.
            val result = (api.remoteDataSource as RemoteDataSource).requestCsaUpdate(deviceId)

            when (result) {
                is Result.Success -> getSuccessResult(result)
                is Result.Failed -> getFailedResult(result)
            }
        }
    }
}
