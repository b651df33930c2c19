/*
 * Checks the token and the resource id, then sends both as query params to orderCheckbook at the
 * given endpoint and returns its result.
 */
package app.accounts

import app.di.component.FragmentBinding as ApiClient
import com.garvanix.android.models.OrderCheckbookResultData
import app.util.StringLookup
import app.util.StringUtils
import account.requests.QueryParams
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import javax.inject.Inject

class RequestPoster @Inject constructor(private val api: ApiClient) {
    suspend fun postRequest(endpoint: String, token: String, resourceId: String): Result<OrderCheckbookResultData> {
        return when {
            // The token is checked first, so if both values are blank the token's failure message
            // is returned.
            StringUtils.isNullOrBlank(token) -> {
                Result.Failed(
                    message = StringLookup.get(32891)
                )
            }

            // The repository is called only when both checks pass; endpoint itself is never
            // checked.
            StringUtils.isNullOrBlank(resourceId) -> {
                Result.Failed(
                    message = StringLookup.get(32892)
                )
            }

            else -> {
                // The arguments alternate key then value: the first looked-up key goes with the
                // token and the second with the resource id.
                val params = QueryParams.ofPairs(
                    StringLookup.get(32893), token,
                    StringLookup.get(32894), resourceId
                )

                when (val result = api.repository.orderCheckbook(endpoint, params)) {
                    is Result.Success -> result.getSuccessResult()
                    is Result.Failed -> result.getFailedResult()
                }
            }
        }
    }
}
