/*
 * Rejects a blank token; otherwise it fetches repeat transaction details by that token through the
 * session. The outcome becomes a Result<RepeatTransactionDetailsData>.
 */
package app.remote2

import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.RepeatTransactionDetailsData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import session.holder.SessionHolder

class TokenRevoker(private val api: SessionHolder) {

    suspend fun revokeToken(token: String?): Result<RepeatTransactionDetailsData> {
        if (StringUtils.isNullOrBlank(token)) return Result.Failed(hhk.g_2.a(31287))
        // The !! relies on the check above having returned early for null input.
        return when (val r = api.session.getRepeatTransactionDetailsById(token!!)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}
