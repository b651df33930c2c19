package repository

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.ContactUsData
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.Result

/** Loads the contact-us entries; HTTP errors carry the parsed error body, others a message only. */
class ContactUsRepository(private val api: BankingApi) {

    suspend fun fetchContacts(): Result<List<ContactUsData>> =
        when (val result = api.getContactUs()) {
            is ApiResult.Success -> Result.Success(result.body.data)
            is ApiResult.HttpError -> {
                val parsed = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = parsed?.errors ?: hashMapOf(),
                    displayType = parsed?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = parsed?.errorCode?.toString() ?: parsed?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }
}
