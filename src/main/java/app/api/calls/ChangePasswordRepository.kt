/*
 * Builds send-request forms for the remote data source's submitCsaUpdate call. One form holds an
 * id and a password; the other holds a reference number and an acknowledgement code followed by
 * the enrolled client's fields. Both methods reject a null or blank first value with the same
 * table message before building anything. Both map the returned Result through getSuccessResult or
 * getFailedResult.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import app.strings.StringTable
import app.util.StringUtils
import account.requests.QueryParams
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ChangePasswordRepository(val api: ApiContainer) {

    suspend fun changePassword(id: String, password: String): Result<com.garvanix.android.models.UpdateCsaSendRequestData> {
        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(StringTable.get(17848))
        }

        // Keys and values alternate in the arguments: the id goes under the first table key and
        // the password under the second.
        val requestList = QueryParams.ofPairs(
            StringTable.get(17849), id,
            StringTable.get(17850), password
        )

        return run {
            val result = (api.remoteDataSource as RemoteDataSource).submitCsaUpdate(requestList)

            when (result) {
                is Result.Success -> getSuccessResult(result)
                is Result.Failed -> getFailedResult(result)
            }
        }
    }

    /**
     * The assessment sent for evaluation (EnrollmentViewModel.submitForEvaluation): the same
     * send-request form as changePassword, the reference number and the acknowledgement code under
     * its two keys, with the enrolled client's details under the names EnrollClientDetailsData
     * gives them.
     */
    suspend fun submitEvaluation(
        refNo: String?,
        acknowledgeCode: String,
        clientId: Int?,
        accountName: String?,
        riskProfileCode: String,
        acknowledgeText: String,
        recommendedMakatiCode: String,
        recommendedMakatiText: String,
        caseFID: String,
        uploadImage: String
    ): Result<com.garvanix.android.models.UpdateCsaSendRequestData> {
        // refNo is nullable, so this check also stops a null. The failure message is the same one
        // changePassword gives for a blank id.
        if (StringUtils.isNullOrBlank(refNo)) {
            return Result.Failed(StringTable.get(17848))
        }

        val requestList = QueryParams.ofPairs(
            StringTable.get(17849), refNo,
            StringTable.get(17850), acknowledgeCode
        ).apply {
            // clientId and accountName are nullable and are passed to add as they are, null
            // included. The remaining six fields are non-null strings.
            add("id", clientId)
            add("name", accountName)
            add("risk_profile", riskProfileCode)
            add("acknowledge_text", acknowledgeText)
            add("recommended_makati_code", recommendedMakatiCode)
            add("recommended_makati_text", recommendedMakatiText)
            add("case_fid", caseFID)
            add("upload_image", uploadImage)
        }

        return run {
            // Both methods share this call and its result type, so a change to submitCsaUpdate
            // affects both forms.
            val result = (api.remoteDataSource as RemoteDataSource).submitCsaUpdate(requestList)

            when (result) {
                is Result.Success -> getSuccessResult(result)
                is Result.Failed -> getFailedResult(result)
            }
        }
    }
}
