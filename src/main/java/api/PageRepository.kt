/*
 * Requests one page of inquiry logs for a user, building the parameters from the user id plus the
 * page index and size; a null or blank user id fails before any remote call.
 */
package api

import com.garvanix.android.models.Result
import com.garvanix.android.models.InquiryLogsDataList
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.holder2.ObjectHolder
import app.remote3.AccountRemoteSource
import account.requests.ParamUtils
import strings.StringPool
import app.util.StringUtils

class PageRepository(val api: ObjectHolder) {

    suspend fun fetchPage(pageIndex: Int, pageSize: Int, userId: String?): Result<InquiryLogsDataList> {
        if (StringUtils.isNullOrBlank(userId)) {
            return Result.Failed(StringPool.get(18024))
        }

        val param = ParamUtils.ofPair(StringPool.get(18025), userId)
        // Only the user id is checked, so index and size go through as given, and addParam takes
        // the value before the key, unlike ofPair.
        param.addParam(pageIndex, StringPool.get(18026))
        param.addParam(pageSize, StringPool.get(18027))

        return when (val result = (api.value as AccountRemoteSource).getInquiryLogs(param)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
