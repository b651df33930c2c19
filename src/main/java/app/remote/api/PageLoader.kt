/*
 * Checks pageName, sends it as the only parameter to client.source.activateWithCode, and returns
 * the success or failure conversion of the reply, declared as Any?.
 */
package app.remote.api

import account.requests.ParamUtils
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import settings.SettingsHolder

class PageLoader(private val client: SettingsHolder) {

    suspend fun loadPage(pageName: String?): Any? {

        // A pageName rejected by this check returns a Result.Failed built from a message alone,
        // and no request is sent.
        if (StringUtils.isNullOrBlank(pageName)) {
            return Result.Failed(
                hhk.g_2.a(17155)
            )
        }

        val data = ParamUtils.ofPair(
            hhk.g_2.a(17156), pageName
        )
        val headerEndIndex = client.source.activateWithCode(data)

        return when (headerEndIndex) {
            is Result.Success -> headerEndIndex.getSuccessResult()
            is Result.Failed -> headerEndIndex.getFailedResult()
        }
    }
}
