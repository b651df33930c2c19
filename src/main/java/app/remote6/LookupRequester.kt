/*
 * Looks up contact details keyed by phone number through the repository, then passes its success
 * or failure back through the model helpers.
 */
package app.remote6

import app.di.ApiServiceHolder
import app.strings.StringTable
import app.util.StringUtils
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class LookupRequester(private val service: ApiServiceHolder) {
    suspend fun lookupByString(phoneNumber: String): Result<ContactDetailsData> {
        // Null or blank input returns a failure with its own table message before the repository
        // is touched.
        if (StringUtils.isNullOrBlank(phoneNumber)) return Result.Failed(StringTable.get(12003))

        return when (val result = service.repository.fetchContactDetailsByKey(phoneNumber)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
