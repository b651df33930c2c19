/*
 * Each public method here makes one suspend call on the remote banking API and turns its ApiResult
 * into the app's Result. Success becomes Result.Success, carrying Unit for the two write calls or
 * body.data for the four list calls. An HTTP error is read as a GenericErrorMessageResponse and
 * split into five failure fields. Network and unknown errors each pass on only their own message.
 * Nothing is cached or shared between calls, so the methods can be called in any order.
 */
package app.repository3

import StringLookup.StringTable
import app.api.BankingApi
import app.net.result.ApiResult
import request.ApiRequest
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.BankingServiceData as BankingServices
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.Result

/**
 * All six methods share the same HttpError handling, so a change to how error bodies are read has
 * to be made in each of them.
 */
class BankingRepository(private val remote: BankingApi) {

    /**
     * Sends the request through addService, and keeps only whether it succeeded, not any response
     * body.
     */
    suspend fun submit(q: ApiRequest): Result<Unit> {
        return when (val d = remote.addService(q)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.HttpError -> {
                val s = d.responseErrorMessage()
                // A null body gives null here, and every field below then falls back to its
                // default. A non-null body of another type would make this cast throw
                // ClassCastException.
                val m = d.body as GenericErrorMessageResponse?
                val c = m?.errors ?: hashMapOf()
                val f = m?.displayType ?: StringTable.lookup(9745)
                // Only status 403 sets this flag. Every other HTTP error code leaves it false.
                val i = d.code == 403
                // errorCode is preferred over code. For example, errorCode 17 gives "17", and
                // errorCode null with code 5 gives "5". If both are null, or there is no body, the
                // value is the table string at 9745, the same fallback used for displayType above.
                val e = m?.errorCode?.toString() ?: m?.code?.toString() ?: StringTable.lookup(9745)
                Result.Failed(s, c, f, i, e)
            }
            is ApiResult.NetworkError -> Result.Failed(d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(d.unexpectedErrorMessage())
        }
    }

    /**
     * Despite its name, this sends the request through deleteServices.
     */
    suspend fun confirm(q: ApiRequest): Result<Unit> {
        return when (val d = remote.deleteServices(q)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.HttpError -> {
                val s = d.responseErrorMessage()
                val m = d.body as GenericErrorMessageResponse?
                val c = m?.errors ?: hashMapOf()
                // Unlike submit, the defaults for displayType and the error code in this method
                // and in all four list methods are empty strings.
                val f = m?.displayType ?: ""
                val i = d.code == 403
                val e = m?.errorCode?.toString() ?: m?.code?.toString() ?: ""
                Result.Failed(s, c, f, i, e)
            }
            is ApiResult.NetworkError -> Result.Failed(d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(d.unexpectedErrorMessage())
        }
    }

    /**
     * The list is taken from body.data.
     */
    suspend fun loadList(): Result<List<BankingServices>> {
        // The success type here is a non-null list, while the other three list methods declare
        // theirs nullable.
        return when (val d = remote.getBankingServicesAll()) {
            is ApiResult.Success -> Result.Success(d.body.data)
            is ApiResult.HttpError -> {
                val s = d.responseErrorMessage()
                val m = d.body as GenericErrorMessageResponse?
                val c = m?.errors ?: hashMapOf()
                val f = m?.displayType ?: ""
                val i = d.code == 403
                val e = m?.errorCode?.toString() ?: m?.code?.toString() ?: ""
                Result.Failed(s, c, f, i, e)
            }
            is ApiResult.NetworkError -> Result.Failed(d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(d.unexpectedErrorMessage())
        }
    }

    /**
     * Reads from getServices. The data list is passed on as given, null included.
     */
    suspend fun fetchList(): Result<List<BankingServices>?> {
        return when (val d = remote.getServices()) {
            is ApiResult.Success -> Result.Success(d.body.data)
            is ApiResult.HttpError -> {
                val s = d.responseErrorMessage()
                val m = d.body as GenericErrorMessageResponse?
                val c = m?.errors ?: hashMapOf()
                val f = m?.displayType ?: ""
                val i = d.code == 403
                val e = m?.errorCode?.toString() ?: m?.code?.toString() ?: ""
                Result.Failed(s, c, f, i, e)
            }
            is ApiResult.NetworkError -> Result.Failed(d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(d.unexpectedErrorMessage())
        }
    }

    /**
     * Reads from getBankingServices, with the same mapping as fetchList.
     */
    suspend fun searchList(): Result<List<BankingServices>?> {
        return when (val d = remote.getBankingServices()) {
            is ApiResult.Success -> Result.Success(d.body.data)
            is ApiResult.HttpError -> {
                val s = d.responseErrorMessage()
                val m = d.body as GenericErrorMessageResponse?
                val c = m?.errors ?: hashMapOf()
                val f = m?.displayType ?: ""
                val i = d.code == 403
                val e = m?.errorCode?.toString() ?: m?.code?.toString() ?: ""
                Result.Failed(s, c, f, i, e)
            }
            is ApiResult.NetworkError -> Result.Failed(d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(d.unexpectedErrorMessage())
        }
    }

    /**
     * Reads from getBankingServicesDvc, with the same mapping as fetchList.
     */
    suspend fun refreshList(): Result<List<BankingServices>?> {
        return when (val d = remote.getBankingServicesDvc()) {
            is ApiResult.Success -> Result.Success(d.body.data)
            is ApiResult.HttpError -> {
                val s = d.responseErrorMessage()
                val m = d.body as GenericErrorMessageResponse?
                val c = m?.errors ?: hashMapOf()
                val f = m?.displayType ?: ""
                val i = d.code == 403
                val e = m?.errorCode?.toString() ?: m?.code?.toString() ?: ""
                Result.Failed(s, c, f, i, e)
            }
            is ApiResult.NetworkError -> Result.Failed(d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(d.unexpectedErrorMessage())
        }
    }
}
