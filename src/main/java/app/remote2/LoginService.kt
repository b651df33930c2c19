/*
 * Checks that the username and password are not blank, then packs them as two named query
 * parameters into the session's getCreditCardTransactions call. It turns that call's success or
 * failure into a Result<TransactionV2>.
 */
package app.remote2

import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.TransactionV2
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import account.requests.QueryParams
import session.holder.SessionHolder

class LoginService(private val api: SessionHolder) {

    suspend fun login(username: String?, password: String?): Result<TransactionV2> {
        // The username is checked before the password, so when both are blank only the username
        // failure comes back and no call is made.
        if (StringUtils.isNullOrBlank(username)) return Result.Failed(hhk.g_2.a(32598))
        if (StringUtils.isNullOrBlank(password)) return Result.Failed(hhk.g_2.a(32599))
        val request = QueryParams.ofPairs(hhk.g_2.a(32600), username!!, hhk.g_2.a(32601), password!!)
        return when (val r = api.session.getCreditCardTransactions(request)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}
