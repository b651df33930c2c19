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
 * Alternative MFA transaction authentication requester.
 *
 * Performs the same validation flow but calls the backend's alternative MFA endpoint.
 */
class MfaAuthTransactionAltRequester(
    val api: Wrapper
) {

    /**
     * Authenticates a transaction using MFA (alternative request path).
     *
     * Performs validation of inputs, constructs API request parameters,
     * executes the alternative authentication call, and maps successful
     * responses to [MFATransactional]. Returns [Result.Failed] for validation
     * or API errors.
     */
    suspend fun authenticateMfaAlt(
        mpin: String?,
        tranId: String?,
        tpin: String?
    ): Result<MFATransactional> {

        // Validation
        if (StringUtils.isNullOrBlank(mpin)) {
            // This uses the same validation order as the main requester, mpin then tranId then
            // tpin, but with its own message entries.
            return Result.Failed(StringTable.lookup(15614))
        }
        if (StringUtils.isNullOrBlank(tranId)) {
            return Result.Failed(StringTable.lookup(15615))
        }
        if (StringUtils.isNullOrBlank(tpin)) {
            return Result.Failed(StringTable.lookup(15616))
        }

        // Build request
        val request = QueryParams.ofPairs(
            StringTable.lookup(15617),
            mpin,
            StringTable.lookup(15618),
            tranId
        ).apply {
            // tpin is added after the two pairs built by ofPairs, as in the main requester.
            putString(StringTable.lookup(15619), tpin)
        }

        // Call API Alt
        return when (val response = api.delegate.fetchPayloadY(request)) {

            is Result.Success -> {
                // These null fallbacks mirror the main requester: data becomes an empty
                // GenericUserData, and refNo and type share one default string.
                Result.Success(
                    MFATransactional(
                        (response.data as MFAAuthResponse).data ?: GenericUserData(),
                        (response.data as MFAAuthResponse).refNo
                            ?: StringTable.lookup(15620),
                        (response.data as MFAAuthResponse).type
                            ?: StringTable.lookup(15620)
                    )
                )
            }

            is Result.Failed -> {
                // API failures are passed through getFailedResult.
                getFailedResult(response)
            }
        }
    }
}
