/*
 * Sends a password reset for userId: a form from createWithCheck(null) gets userId through
 * RequestLogger.log with a fixed 0 and the password through putField, then fetchCardResult maps
 * the reply.
 */
package app.api4

import app.logging.RequestLogger
import app.network.ResultFactory
import app.strings.StringTable
import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ResetApi(private val service: WrappedPayload) {
    suspend fun resetPassword(userId: String, password: String): Result<*> {
        val f = ResultFactory.createWithCheck(null)
        RequestLogger.log(0, f, StringTable.lookup(25666), StringTable.lookup(25667), userId)
        // The password is added after the user id step, as the form's last field.
        f.putField(StringTable.lookup(25668), password)
        return when (val r = service.resultMapper.fetchCardResult(f)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}
