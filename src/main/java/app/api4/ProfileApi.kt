/*
 * Sends a full profile update in one form: userId and first name start it and five more text
 * fields follow. Country goes in with the Int state through RequestLogger.log, and then
 * fetchBalanceResult maps the reply.
 */
package app.api4

import app.logging.RequestLogger
import app.strings.StringTable
import app.transfer.remote.CheckbookHashKt.buildFormData
import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ProfileApi(private val service: WrappedPayload) {
    suspend fun updateProfile(
        userId: String,
        first: String,
        last: String,
        street: String,
        city: String,
        zip: String,
        region: String,
        state: Int,
        country: String
    ): Result<*> {
        val body = buildFormData(null, StringTable.lookup(24980), userId, StringTable.lookup(24981), first)
        body.putField(StringTable.lookup(24982), last)
        body.putField(StringTable.lookup(24983), street)
        body.putField(StringTable.lookup(24984), city)
        body.putField(StringTable.lookup(24985), zip)
        body.putField(StringTable.lookup(24986), region)
        // This is the last step on body before the request, so state and country are the only
        // values not added by putField or buildFormData.
        RequestLogger.log(state, body, StringTable.lookup(24987), StringTable.lookup(24988), country)
        return when (val r = service.resultMapper.fetchBalanceResult(body)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}
