/*
 * Submits an order form: userId and first name start it, and lastName goes in with the Int orderId
 * through RequestLogger.log. Street, city and zip are added next, and fetchTokenResult maps the
 * reply to a StringResponse result.
 */
package app.api4

import app.logging.RequestLogger
import app.strings.StringTable
import app.transfer.remote.CheckbookHashKt.buildFormData
import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import com.garvanix.android.models.StringResponse
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SubmitApi(private val service: WrappedPayload) {
    suspend fun submitForm(
        orderId: Int,
        userId: String,
        firstName: String,
        lastName: String,
        street: String,
        city: String,
        zip: String
    ): Result<StringResponse> {
        val body = buildFormData(null, StringTable.lookup(25227), userId, StringTable.lookup(25228), firstName)
        // Unlike the other calls, log runs in the middle of building the form, so it sees body
        // before the address fields are added.
        RequestLogger.log(orderId, body, StringTable.lookup(25229), StringTable.lookup(25230), lastName)
        body.putField(StringTable.lookup(25231), street)
        body.putField(StringTable.lookup(25232), city)
        body.putField(StringTable.lookup(25233), zip)
        return when (val r = service.resultMapper.fetchTokenResult(body)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}
