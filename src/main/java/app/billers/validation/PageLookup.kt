/*
 * Fetches a message by numeric index, rejecting zero and negative indexes locally. Any other index
 * goes to getMessageByIndex, whose Success or Failed is returned rewrapped.
 */
package app.billers.validation

import app.holder.ServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.Result.Failed
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult

class PageLookup(private val service: ServiceHolder) {

    suspend fun fetchPage(index: Int) : Result<String?> {
        // Zero and negative indexes fail with separate messages; only indexes of one or more reach
        // getMessageByIndex.
        if (index == 0) {
            return Result.Failed(StringLookup.StringTable.lookup(1399));
        }

        if (index < 0) {
            return Result.Failed(StringLookup.StringTable.lookup(1400));
        }
        // For example, index 3 passes both checks and reaches the service. A success may carry a
        // null string, as the String? return type allows.
        return when (val result = service.service.getMessageByIndex(index)) {
            is Result.Success -> result.successResult
            is Result.Failed -> result.failedResult
        }
    }
}
