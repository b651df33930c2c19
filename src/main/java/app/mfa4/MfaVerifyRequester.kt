/*
 * Submits an MFA verification attempt. requestMfaVerify checks its inputs one by one and returns
 * Result.Failed with a distinct message at the first bad one. It then builds an ApiRequest, sends
 * it through fetchMfaDataE and returns the refNo from a successful response. Unlike the
 * reference-number request, it carries an attempt count and no token or language. channel goes
 * into the request without any check.
 */
package app.mfa4

import request.ApiRequest
import app.helpers.JsonArrayUtils
import strings.StringTable
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import org.json.JSONArray
import wrapper.Wrapper

/**
 * Handles MFA verification requests.
 *
 * Sends the user's verification attempt to the API and returns
 * the resulting reference number.
 */
class MfaVerifyRequester(
    val api: Wrapper
) {

    /**
     * Submits MFA verification data to the backend.
     *
     * Validates the inputs in a fixed order and builds the request parameters.
     */
    suspend fun requestMfaVerify(
        mfaType: Int,
        attempt: Int,
        userId: String?,
        deviceId: String?,
        sessionId: String?,
        channel: String?,
        isEnabled: Boolean,
        options: JSONArray?,
        requestId: String?
    ): Result<String> {

        // 🔒 Validation
        if (mfaType == 0) {
            return Result.Failed(StringTable.lookup(28151))
        }
        if (mfaType < 0) {
            return Result.Failed(StringTable.lookup(28152))
        }
        // attempt must be positive like mfaType: attempt = 0 fails at this check and attempt = -2
        // at the next, each with its own message.
        if (attempt == 0) {
            return Result.Failed(StringTable.lookup(28153))
        }
        if (attempt < 0) {
            return Result.Failed(StringTable.lookup(28154))
        }
        if (StringUtils.isNullOrBlank(deviceId)) {
            return Result.Failed(StringTable.lookup(28155))
        }
        // deviceId is rejected when StringUtils.containsLetter reports true, and the blank check
        // before it runs first.
        if (StringUtils.containsLetter(deviceId)) {
            return Result.Failed(StringTable.lookup(28156))
        }
        if (StringUtils.isNullOrBlank(sessionId)) {
            return Result.Failed(StringTable.lookup(28157))
        }
        if (StringUtils.isNullOrBlank(userId)) {
            return Result.Failed(StringTable.lookup(28158))
        }
        // options is judged by JsonArrayUtils.isInvalid together with a looked-up string before
        // anything is built.
        if (JsonArrayUtils.isInvalid(
                options,
                StringTable.lookup(28159)
            )
        ) {
            return Result.Failed(StringTable.lookup(28160))
        }
        if (StringUtils.isNullOrBlank(requestId)) {
            return Result.Failed(StringTable.lookup(28161))
        }

        // 🌐 Build request
        val request = ApiRequest().apply {

            // putInt takes the value first and the key second, the reverse of the putString calls
            // below.
            putInt(mfaType,
                StringTable.lookup(28162))

            putInt(attempt,
                StringTable.lookup(28163))

            putString(StringTable.lookup(28164), userId)
            putString(StringTable.lookup(28165), deviceId)
            putString(StringTable.lookup(28166), sessionId)
            putString(StringTable.lookup(28167), channel)

            putBoolean(StringTable.lookup(28168), isEnabled)

            // Strip substrings from the JSON array text
            val jsonString = options.toString()
            // The second removeSubstring works on the result of the first, so both substrings are
            // stripped from the array text.
            val cleaned = StringUtils.removeSubstring(
                StringUtils.removeSubstring(jsonString, StringTable.lookup(28169)),
                StringTable.lookup(28170)
            )

            putString(
                StringTable.lookup(28171),
                cleaned
            )

            putString(StringTable.lookup(28172), requestId)
        }

        // 🚀 Call API
        return when (val response = api.delegate.fetchMfaDataE(request)) {

            is Result.Success -> {
                // Success yields just the refNo from the response data.
                Result.Success(response.data.refNo)
            }

            is Result.Failed -> {
                getFailedResult(response)
            }
        }
    }
}
