/*
 * Rejects a blank user id; otherwise it fetches repeat transaction details for that id through the
 * session's getRepeatTransactionDetails. The outcome becomes a
 * Result<RepeatTransactionDetailsData>.
 */
package app.remote2

import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.RepeatTransactionDetailsData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import session.holder.SessionHolder

class UserLookupService(private val api: SessionHolder) {

    suspend fun lookupUser(userId: String?): Result<RepeatTransactionDetailsData> {
        // Blank input returns a Failed result at once, so the session is never called and the
        // later !! is reached only after this check passes.
        if (StringUtils.isNullOrBlank(userId)) return Result.Failed(hhk.g_2.a(31318))
        return when (val r = api.session.getRepeatTransactionDetails(userId!!)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}
