/*
 * Registers a user in one form: username and password start it, and email, confirm and three name
 * fields follow through putField. Tag goes in with the Int userId through RequestLogger.log, and
 * then fetchProfileResult maps the reply.
 */
package app.api4

import app.logging.RequestLogger
import app.strings.StringTable
import app.transfer.remote.CheckbookHashKt.buildFormData
import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class RegisterApi(private val service: WrappedPayload) {
    suspend fun register(
        username: String,
        password: String,
        email: String,
        confirm: String,
        firstName: String,
        lastName: String,
        displayName: String,
        userId: Int,
        tag: String
    ): Result<*> {
        val f = buildFormData(null, StringTable.lookup(25369), username, StringTable.lookup(25370), password)
        f.putField(StringTable.lookup(25371), email)
        // confirm is sent as its own field, and nothing here compares it with password or email.
        f.putField(StringTable.lookup(25372), confirm)
        f.putField(StringTable.lookup(25373), firstName)
        f.putField(StringTable.lookup(25374), lastName)
        f.putField(StringTable.lookup(25375), displayName)
        // userId here is an Int, unlike the String user ids in the other calls.
        RequestLogger.log(userId, f, StringTable.lookup(25376), StringTable.lookup(25377), tag)
        return when (val r = service.resultMapper.fetchProfileResult(f)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}
