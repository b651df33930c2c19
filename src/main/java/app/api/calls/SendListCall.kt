/*
 * Sends a list type and the selected items to the remote submitAction endpoint and returns only
 * success or failure.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest

class SendListCall(
    private val service: ApiContainer
) {
    suspend fun sendList(
        listType: String,
        selectedItems: ArrayList<*>
    ): Result<Unit> {

        val request = ApiRequest()
        request.put(hhk.g_2.a(6563), listType)
        // The list is sent as its toString text, so ["a", "b"] becomes "[a, b]" and an empty list
        // becomes "[]".
        request.put(hhk.g_2.a(6564), selectedItems.toString())

        // The Unit result carries no data, only which case occurred.
        return when (val response = (service.apiService as RemoteDataSource).submitAction(request)) {
            is Result.Success -> getSuccessResult(response)

            is Result.Failed -> getFailedResult(response)
        }

    }
}
