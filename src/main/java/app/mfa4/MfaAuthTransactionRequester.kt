package app.mfa4

import account.requests.QueryParams
import strings.StringTable
import app.util.StringUtils
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MFAAuthResponse
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import wrapper.Wrapper

/**
 * Handles MFA transaction authentication requests.
 *
 * Validates incoming MFA credentials and submits them to the API
 * to authenticate a user's transaction session.
 */
class MfaAuthTransactionRequester(
    val api: Wrapper
) {

    // Performs MFA authentication by validating input parameters and sending
    //the authentication request to the API.
    //Returns success with MFA transactional data or failure otherwise.

    suspend fun authenticateMfa(
        mpin: String?,
        tranId: String?,
        tpin: String?
    ): Result<MFATransactional> {

        // 🔒 Validation
        if (StringUtils.isNullOrBlank(mpin)) {
            // Checks run in the order mpin, tranId, tpin; the first null or blank value decides
            // the failure message.
            return Result.Failed(StringTable.lookup(28271))
        }
        if (StringUtils.isNullOrBlank(tranId)) {
            return Result.Failed(StringTable.lookup(28272))
        }
        if (StringUtils.isNullOrBlank(tpin)) {
            return Result.Failed(StringTable.lookup(28273))
        }

        // 🌐 Build request
        val request = QueryParams.ofPairs(
            StringTable.lookup(28274),
            mpin,
            StringTable.lookup(28275),
            tranId
        ).apply {
            // tpin is added after the two pairs built by ofPairs.
            putString(StringTable.lookup(28276), tpin)
        }

        // 🚀 Call API
        return when (val response = api.delegate.fetchPayloadX(request)) {

            is Result.Success -> {
                // Missing data becomes an empty GenericUserData, and a missing refNo or type falls
                // back to the same looked-up string, so a success never carries null fields.
                Result.Success(
                    MFATransactional(
                        (response.data as MFAAuthResponse).data ?: GenericUserData(),
                        (response.data as MFAAuthResponse).refNo
                            ?: StringTable.lookup(28277),
                        (response.data as MFAAuthResponse).type
                            ?: StringTable.lookup(28277)
                    )
                )
            }

            is Result.Failed -> {
                getFailedResult(response)
            }
        }
    }
}
