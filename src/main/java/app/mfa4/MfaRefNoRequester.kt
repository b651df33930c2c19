/*
 * Requests an MFA reference number. requestMfaRefNo runs a chain of checks, and each one returns
 * Result.Failed with its own message. It then builds an ApiRequest from the inputs and sends it
 * through fetchMfaDataS, returning only the refNo of a successful response. The checks stop at the
 * first failure, so their order decides which message a caller sees when several inputs are bad.
 * language is not checked and goes into the request as given.
 */
package app.mfa4

import request.ApiRequest
import app.helpers.JsonArrayUtils
import app.logging.RequestLogger as ParamUtils
import strings.StringTable
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import org.json.JSONArray
import wrapper.Wrapper

/**
 * Handles MFA reference-number retrieval.
 *
 * Sends an MFA request to the API to obtain a reference number.
 */
class MfaRefNoRequester(
    val api: Wrapper
) {

    /**
     * Requests an MFA reference number from the backend.
     *
     * Validates the inputs in a fixed order and builds the request parameters.
     */
    suspend fun requestMfaRefNo(
        mfaType: Int,
        userId: String?,
        deviceId: String?,
        sessionId: String?,
        channel: String?,
        token: String?,
        language: String?,
        isEnabled: Boolean,
        options: JSONArray?,
        requestId: String?
    ): Result<String> {

        // 🔒 Validation
        if (mfaType == 0) {
            // mfaType must be positive, and 0 and negatives fail with separate messages: 0 stops
            // at this check and -1 at the next.
            return Result.Failed(StringTable.lookup(28196))
        }
        if (mfaType < 0) {
            return Result.Failed(StringTable.lookup(28197))
        }
        if (StringUtils.isNullOrBlank(userId)) {
            return Result.Failed(StringTable.lookup(28198))
        }
        if (StringUtils.isNullOrBlank(deviceId)) {
            return Result.Failed(StringTable.lookup(28199))
        }
        if (StringUtils.isNullOrBlank(channel)) {
            return Result.Failed(StringTable.lookup(28200))
        }
        // channel must be non-blank and must also fail StringUtils.containsLetter. The blank check
        // runs first, so containsLetter is only reached with a non-blank value.
        if (StringUtils.containsLetter(channel)) {
            return Result.Failed(StringTable.lookup(28201))
        }
        if (StringUtils.isNullOrBlank(token)) {
            return Result.Failed(StringTable.lookup(28202))
        }
        if (StringUtils.isNullOrBlank(sessionId)) {
            return Result.Failed(StringTable.lookup(28203))
        }
        // options is judged by JsonArrayUtils.isInvalid together with a looked-up string, and an
        // invalid array stops the call before any request is built.
        if (JsonArrayUtils.isInvalid(
                options,
                StringTable.lookup(28204)
            )
        ) {
            return Result.Failed(StringTable.lookup(28205))
        }
        if (StringUtils.isNullOrBlank(requestId)) {
            return Result.Failed(StringTable.lookup(28206))
        }

        // 🌐 Build request
        val request = ApiRequest().apply {
            // putIntAndString is given this request, mfaType and userId together with two
            // looked-up keys, so both values enter the request in one call.
            ParamUtils.putIntAndString(
                mfaType,
                this,
                StringTable.lookup(28207),
                StringTable.lookup(28208),
                userId
            )
            putString(StringTable.lookup(28209), deviceId)
            putString(StringTable.lookup(28210), sessionId)
            putString(StringTable.lookup(28211), channel)
            putString(StringTable.lookup(28212), token)
            putString(StringTable.lookup(28213), language)
            putBoolean(
                StringTable.lookup(28214),
                isEnabled
            )

            // Strip substrings from the JSON array text
            val jsonString = options.toString()
            // The second removeSubstring runs on the output of the first, so both substrings are
            // stripped from the array's text before it is stored.
            val cleaned = StringUtils.removeSubstring(
                StringUtils.removeSubstring(jsonString, StringTable.lookup(28215)),
                StringTable.lookup(28216)
            )

            putString(
                StringTable.lookup(28217),
                cleaned
            )

            putString(StringTable.lookup(28218), requestId)
        }

        // 🚀 Call API
        return when (val response = api.delegate.fetchMfaDataS(request)) {

            is Result.Success -> {
                // Only refNo from the response data is returned, and the rest of the response is
                // dropped.
                Result.Success(response.data.refNo)
            }

            is Result.Failed -> {
                getFailedResult(response)
            }
        }
    }
}
