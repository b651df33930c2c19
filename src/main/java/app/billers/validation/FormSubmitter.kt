/*
 * Validates a form submission, packs it into an ApiRequest and sends it to the service for
 * GenericUserData. The first failing check returns its own Failed message, and no request is sent.
 */
package app.billers.validation

import app.holder.ServiceHolder
import app.logging.RequestLogger
import com.garvanix.android.models.Result
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest
import StringLookup.StringTable
import app.util.StringUtils

class FormSubmitter(private val api: ServiceHolder) {

    suspend fun submitForm(serviceType: Int, requestId: String?, serviceName: String?,
                           serviceCode: String?, entries: String?, title: String?,
                           submitterName: String?): Result<GenericUserData> {
        // serviceType must be positive: 0 and negative values get separate messages, so a value of
        // -3 fails at the second check.
        if (serviceType == 0) { return Result.Failed(StringTable.get(3184)); }
        if (serviceType < 0) { return Result.Failed(StringTable.get(3185)); }
        if (StringUtils.isNullOrBlank(requestId)) { return Result.Failed(StringTable.get(3186)); }
        if (StringUtils.isNullOrBlank(serviceName)) { return Result.Failed(StringTable.get(3187)); }
        // A serviceName holding any letter is refused, so a value such as 12A fails here while 120
        // passes.
        if (StringUtils.containsLetter(serviceName)) { return Result.Failed(StringTable.get(3188)); }
        if (StringUtils.isNullOrBlank(serviceCode)) { return Result.Failed(StringTable.get(3189)); }
        if (StringUtils.isNullOrBlank(title)) { return Result.Failed(StringTable.get(3190)); }
        if (StringUtils.isNullOrBlank(submitterName)) { return Result.Failed(StringTable.get(3191)); }

        val apiRequest = ApiRequest().apply {
            // serviceType and requestId are added through RequestLogger.putField with two table
            // keys. entries is added with no blank check, so null or empty values reach addString.
            RequestLogger.putField(serviceType, this, StringTable.get(3192),
                    StringTable.get(3193), requestId)
            addString(StringTable.get(3194), serviceName)
            addString(StringTable.get(3195), serviceCode)
            addString(StringTable.get(3196), entries)
            addString(StringTable.get(3197), title)
            addString(StringTable.get(3198), submitterName)
        }

        return when (val result = api.service.getUserDataForRequest(apiRequest)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }

}
