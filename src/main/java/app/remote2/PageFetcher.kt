/*
 * Rejects page, size and total values of zero or below, then asks the session for one page of
 * transactions. Size and total go in a two-entry map, and the outcome becomes a
 * Result<List<Transaction>>.
 */
package app.remote2

import com.garvanix.android.models.Result
import com.garvanix.android.models.Transaction
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import collections.MapBuilder2
import session.holder.SessionHolder

class PageFetcher(private val api: SessionHolder) {

    suspend fun fetchPage(page: Int, size: Int, total: Int): Result<List<Transaction>> {
        // Checks run in the order page, size, total, each testing zero before negative. So page=1,
        // size=20, total=0 returns the zero-total failure with no session call.
        if (page == 0) return Result.Failed(hhk.g_2.a(32433))
        if (page < 0) return Result.Failed(hhk.g_2.a(32434))
        if (size == 0) return Result.Failed(hhk.g_2.a(32435))
        if (size < 0) return Result.Failed(hhk.g_2.a(32436))
        if (total == 0) return Result.Failed(hhk.g_2.a(32437))
        if (total < 0) return Result.Failed(hhk.g_2.a(32438))
        val params = MapBuilder2.mapOf(hhk.g_2.a(32439) to size, hhk.g_2.a(32440) to total)
        return when (val r = api.session.getTransactionList(page, params)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}
