/*
 * Requests MPS authorization for two ids and repackages the reply as an MFAMPSTransactional,
 * replacing any missing part with a default.
 */
package app.mfa4

import account.requests.QueryParams
import com.garvanix.android.models.MFAMPSAuthResponse
import com.garvanix.android.models.MFAMPSTransactional
import com.garvanix.android.models.MPSDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import strings.StringLookup.lookup
import app.util.StringUtils
import wrapper.Wrapper

class MpsAuthorizer(private val api: Wrapper) {
    suspend fun authorize(id1: String, id2: String): Result<MFAMPSTransactional> {
        // id1 is checked before id2; each blank id gives its own failure message and skips the
        // network call.
        if (StringUtils.isNullOrBlank(id1)) {
            return Result.Failed(lookup(20108))
        }
        if (StringUtils.isNullOrBlank(id2)) {
            return Result.Failed(lookup(20109))
        }

        // ofPairs receives alternating keys and values, so id1 and id2 each sit right after their
        // key.
        val body = QueryParams.ofPairs(lookup(20110), id1, lookup(20111), id2)

        return when (val result = api.delegate.fetchDataItem(body)) {
            is Result.Failed -> result.getFailedResult()
            is Result.Success<*> -> {
                // The cast requires the success data to be an MFAMPSAuthResponse; any other type
                // throws.
                val resp = result.data as MFAMPSAuthResponse
                // A null data becomes an empty MPSDetailsData(), and a null refNo or type both
                // take the same lookup(20112) value.
                Result.Success(
                    MFAMPSTransactional(
                        resp.data ?: MPSDetailsData(),
                        resp.refNo ?: lookup(20112),
                        resp.type ?: lookup(20112),
                    ),
                )
            }
        }
    }
}
